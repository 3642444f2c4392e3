package app.login.social

import com.dortatia.common.net.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST

/**
 * 三方登陆
 */
interface SocialLoginApi{
    /**
     * weiMob登陆
     */
    @POST("noVerify/wellaTra/login")
    fun loginWellaTra():Observable<BaseResponse<String>>

}
