/*
 * Declares the POST calls that Retrofit turns into requests, each path joined to the base URL.
 * Each @Field is sent as a form field named by its annotation string, so renaming a Kotlin
 * parameter is harmless but changing the string changes the request. Calls with no fields omit
 * @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no @Field. A null field
 * such as addAddress's defaultFlag is left out of the body. Each "ids[]" field takes one String,
 * so the caller joins the ids itself. Every call returns an Observable of BaseResponse that sends
 * nothing until subscribed.
 */
package app.mine.api

import com.dortatia.common.net.BaseResponse
import com.dortatia.mine.module.CarParkInfoDetail
import com.dortatia.mine.module.HouseBean
import com.dortatia.mine.module.HouseFamily
import com.dortatia.mine.module.MyAddress
import com.dortatia.mine.module.MyCar
import com.dortatia.mine.module.MyCarPark
import com.dortatia.mine.module.MyMessage
import com.dortatia.mine.module.PayDetails
import com.dortatia.mine.module.PayRecord
import com.dortatia.mine.module.QrCode
import com.dortatia.mine.module.UserInfo
import com.dortatia.routermodule.AreaBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 我的接口
 */
interface MineHttpApi{
    /**
     * 退出登录
     */
    @POST("verify/user/logout")
    fun logout():Observable<BaseResponse<String>>

    /**
     * 获取支付记录列表
     */
    @FormUrlEncoded
    @POST("verify/arrearsPay/selectPayRecord")
    fun selectPayRecord(@Field("pageNum") pageNum:Int,@Field("pageSize") pageSize:Int,@Field("areaId") areaId:String):Observable<BaseResponse<List<PayRecord>>>

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("verify/user/selectMessageList")
    fun selectMessageList(@Field("pageNum") pageNum:Int,@Field("pageSize") pageSize:String="10"):Observable<BaseResponse<List<MyMessage>>>

    /**
     * 查询我的房屋
     */
    @FormUrlEncoded
    @POST("verify/personal/queryMyHouse")
    fun queryMyHouse(@Field("areaId") areaId:String):Observable<BaseResponse<List<HouseBean>>>

    /**
     * 修改电话
     */
    @FormUrlEncoded
    @POST("verify/user/updateUserTel")
    fun updateUserTel(@Field("mobile") mobile:String,@Field("verifcode") verifCode:String):Observable<BaseResponse<String>>

    /**
     * 删除我的家人
     */
    @FormUrlEncoded
    @POST("verify/personal/deleteHouseFamily")
    fun  deleteHouseFamily(@Field("id") id:String,@Field("houseId") houseId:String,@Field("personId") personId:String):Observable<BaseResponse<String>>

    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("verify/personal/addAddress")
    fun addAddress(@Field("realName") realName:String,@Field("mobile") mobile:String,@Field("address") address:String,@Field("addressDetail") addressDetail:String,@Field("defaultFlag") defaultFlag:Int?):Observable<BaseResponse<String>>

    /**
     * 更新地址
     */
    @FormUrlEncoded
    @POST("verify/personal/updateAddress")
    fun updateAddress(@Field("realName") realName:String,@Field("mobile") mobile:String,@Field("address") address:String,@Field("addressDetail") addressDetail:String,@Field("defaultFlag") defaultFlag:Int?,@Field("adId") adId:String):Observable<BaseResponse<String>>

    /**
     * 发送车位添加验证码
     */
    @FormUrlEncoded
    @POST("verify/resource/sendAddCarCode")
    fun sendAddCarCode(@Field("mobile") mobile:String,@Field("areaId") areaId:String,@Field("username") username:String,@Field("carNum") carNum:String,@Field("carParkId") carParkId:String):Observable<BaseResponse<String>>

    /**
     * 车位添加车辆
     */
    @FormUrlEncoded
    @POST("verify/resource/carParkAddCar")
    fun carParkAddCar(@Field("carNum") carNum:String,@Field("username") username:String,@Field("mobile") mobile:String,@Field("areaId") areaId:String,@Field("carparkId") carparkId:String,@Field("verifcode") verifCode:String):Observable<BaseResponse<String>>

    /**
     * 添家人
     */
    @FormUrlEncoded
    @POST("verify/personal/addHouseFamilyManual")
    fun addHouseFamilyManual(@Field("houseId") houseId:String,@Field("mobile") mobile:String,@Field("personType") personType:String,@Field("areaId") areaId:String,@Field("verifcode") verifCode:String,@Field("gender") gender:String,@Field("identityNumber") identityNumber:String,@Field("remark") remark:String,@Field("realName") realName:String):Observable<BaseResponse<String>>

    /**
     * 添加人脸回调放闸
     */
    @POST("verify/doorlock/faceBackUrl")
    fun getFaceBackUrl():Observable<BaseResponse<String>>

    /**
     * Sends reType as its decimal text, for example reType=2, together with carparkId. The server
     * name here is spelled "carparkId", while sendAddCarCode uses "carParkId", so each must keep
     * its own spelling.
     */
    @FormUrlEncoded
    @POST("verify/resource/arrearsToCar")
    fun arrearsToCar(@Field("reType") reType:Int,@Field("carparkId") carparkId:String):Observable<BaseResponse<String>>

    /**
     * 获取车位列表
     */
    @FormUrlEncoded
    @POST("verify/resource/getUserCarPark")
    fun getUserCarPark(@Field("areaId") areaId:String):Observable<BaseResponse<List<MyCarPark>>>

    /**
     * 批量绑定房屋
     */
    @FormUrlEncoded
    @POST("verify/personal/batchBindHouse")
    fun batchBindHouse(@Field("ids[]") ids:String,@Field("houseIds[]") houseIds:String):Observable<BaseResponse<String>>

    /**
     * 打印
     */
    @FormUrlEncoded
    @POST("verify/property/printBill")
    fun printBill(@Field("billId") billId:String,@Field("areaId") areaId:String,@Field("printerSn") printerSn:String):Observable<BaseResponse<String>>

    /**
     * 更新基本信息
     */
    @FormUrlEncoded
    @POST("verify/user/updateUserInfo")
    fun updateUserInfo(@Field("realName") realName:String,@Field("nickName") nickName:String,@Field("gender") gender:String,@Field("birthday") birthday:String,@Field("url") url:String,@Field("identityNumber") identityNumber:String):Observable<BaseResponse<String>>

    /**
     * 邀请成员
     */
    @POST("verify/property/Release/invitePerson")
    fun invitePerson():Observable<BaseResponse<String>>

    /**
     * 获取车位绑定
     */
    @FormUrlEncoded
    @POST("verify/resource/getUserBindingCarPark")
    fun getUserBindingCarPark(@Field("areaId") areaId:String):Observable<BaseResponse<List<MyCarPark>>>

    /**
     * 修改默认小区
     */
    @FormUrlEncoded
    @POST("verify/user/setDefaultArea")
    fun setDefaultArea(@Field("areaId") areaId:String,@Field("areaName") areaName:String):Observable<BaseResponse<String>>

    /**
     * 获取有物业的小区列表
     */
    @POST("verify/user/getAreaList")
    fun getAreaList():Observable<BaseResponse<List<AreaBean>>>

    /**
     * 查询业主所有房屋信息
     */
    @FormUrlEncoded
    @POST("verify/personal/selectAllHouseInfo")
    fun selectAllHouseInfo(@Field("areaId") areaId:String):Observable<BaseResponse<List<HouseBean>>>

    /**
     * 批量解绑房屋
     */
    @FormUrlEncoded
    @POST("verify/personal//batchUnbindHouse")
    fun batchUnbindHouse(@Field("ids[]") ids:String,@Field("houseIds[]") houseIds:String):Observable<BaseResponse<String>>

    /**
     * 修改手机号发送短信验证码
     */
    @FormUrlEncoded
    @POST("verify/user/updateTelFindSmsCode")
    fun updateTelFindSmsCode(@Field("mobile") mobile:String):Observable<BaseResponse<String>>

    /**
     * 提交问题反馈
     */
    @FormUrlEncoded
    @POST("verify/property/Release/adviceForPro")
    fun adviceForPro(@Field("text") text:String,@Field("url") url:String):Observable<BaseResponse<String>>

    /**
     * 添加家人发送短信
     */
    @FormUrlEncoded
    @POST("verify/personal/sendAuthenCode")
    fun sendAuthenCode(@Field("mobile") mobile:String):Observable<BaseResponse<String>>

    /**
     * 车位绑定多个车辆
     */
    @FormUrlEncoded
    @POST("verify/resource/bindCarParks")
    fun bindCarParks(@Field("ids[]") ids:String):Observable<BaseResponse<String>>

    /**
     * 查询我的所有地址
     */
    @POST("verify/personal/allAddress")
    fun getAddress():Observable<BaseResponse<List<MyAddress>>>

    /**
     * 车位批量解绑车辆
     */
    @FormUrlEncoded
    @POST("verify/resource/untyingCarParks")
    fun untyingCarParks(@Field("ids[]") ids:String):Observable<BaseResponse<String>>

    /**
     * 查询所有家人
     */
    @FormUrlEncoded
    @POST("verify/personal/selectMyHouseFamily")
    fun selectMyHouseFamily(@Field("houseId") houseId:String):Observable<BaseResponse<List<HouseFamily>>>

    /**
     * 删除我的地址
     */
    @FormUrlEncoded
    @POST("verify/personal/deleteAddress")
    fun deleteAddress(@Field("adId") adId:String):Observable<BaseResponse<String>>

    /**
     * 车位解绑车辆
     */
    @FormUrlEncoded
    @POST("verify/resource/untyingCarForPark")
    fun untyingCarForPark(@Field("carId") carId:String):Observable<BaseResponse<String>>

    /**
     * 查询车辆信息
     */
    @FormUrlEncoded
    @POST("verify/personal/selectAllCarsInfo")
    fun selectAllCarsInfo(@Field("areaId") areaId:String):Observable<BaseResponse<List<MyCar>>>

    /**
     * 查询车位详情
     */
    @FormUrlEncoded
    @POST("verify/resource/carParkInfo")
    fun carParkInfo(@Field("carparkId") carparkId:String):Observable<BaseResponse<List<CarParkInfoDetail>>>

    /**
     * 批量绑定车辆
     */
    @FormUrlEncoded
    @POST("verify/personal/batchBindCars")
    fun batchBindCars(@Field("ids[]") ids:String):Observable<BaseResponse<String>>

    /**
     * 查询我的车辆
     */
    @FormUrlEncoded
    @POST("verify/personal/selectMyCars")
    fun selectMyCars(@Field("areaId") areaId:String):Observable<BaseResponse<List<MyCar>>>

    /**
     * 查询个人信息
     */
    @FormUrlEncoded
    @POST("verify/user/findUserInfoApp")
    fun findUserInfoApp(@Field("areaId") areaId:String):Observable<BaseResponse<UserInfo>>

    /**
     * 查看家人详情
     */
    @FormUrlEncoded
    @POST("verify/personal/selectHouseFamilyDetail")
    fun selectHouseFamilyDetail(@Field("id") id:String):Observable<BaseResponse<HouseFamily>>

    /**
     * 生成二维码
     */
    @FormUrlEncoded
    @POST("verify/user/produceQRCode")
    fun produceQRCode(@Field("qrType") qrType:String):Observable<BaseResponse<QrCode>>

    /**
     * 批量解绑车辆
     */
    @FormUrlEncoded
    @POST("verify/personal/batchUnBindCars")
    fun batchUnBindCars(@Field("ids[]") ids:String):Observable<BaseResponse<String>>

    /**
     * 支付详情
     */
    @FormUrlEncoded
    @POST("verify/arrearsPay/selectPayDetails")
    fun selectPayDetails(@Field("billId") billId:String):Observable<BaseResponse<PayDetails>>
}
