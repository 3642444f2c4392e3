package app.login.api

import com.dortatia.common.net.BaseResponse
import com.dortatia.routermodule.UserLoginBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 登陆接口
 */
interface LoginHttpApi{

    /**
     * 发送登陆短信验证码
     */
    @FormUrlEncoded
    @POST("verify/user/Release/regSendSmsCodeLogin")
    fun sendLoginSmsCode(@Field("mobile") mobile:String):Observable<BaseResponse<String>>

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("verify/user/Release/verificationSmsCode")
    fun verifySmsCode(@Field("mobile") mobile:String,@Field("verifcode") verifCode:String):Observable<BaseResponse<String>>

    /**
     * 登陆注册
     */
    @FormUrlEncoded
    @POST("verify/user/Release/userRegistOrLogin")
    fun loginOrRegister(@Field("mobile") mobile:String,@Field("verifcode") verifCode:String,@Field("regId") regId:String):Observable<BaseResponse<UserLoginBean>>

    /**
     * 发送注册短信验证码
     */
    @FormUrlEncoded
    @POST("verify/user/Release/regSendSmsCode")
    fun sendRegisterSmsCode(@Field("mobile") mobile:String):Observable<BaseResponse<String>>


    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("verify/user/Release/insertNewPwd")
    fun resetPassword(@Field("mobile") mobile:String,@Field("password") password:String):Observable<BaseResponse<String>>

    /**
     * 密码登陆
     */
    @FormUrlEncoded
    @POST("verify/user/Release/LoginPass")
    fun loginWithPassword(@Field("username") username:String,@Field("password") password:String,@Field("regId") regId:String):Observable<BaseResponse<UserLoginBean>>

}
