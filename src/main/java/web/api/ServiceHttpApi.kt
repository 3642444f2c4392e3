/*
 * Declares the Retrofit POST calls for city services and messages, each returning an Observable of
 * BaseResponse. The presenters above use getServiceItems and getGdItems.
 */
package web.api

import com.dortatia.common.net.BaseResponse
import com.dortatia.service.module.GDItem
import com.dortatia.service.module.MessageDetail
import com.dortatia.service.module.ServiceItem
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ServiceHttpApi {

    /**
     * Posts without a body and answers with a plain string.
     */
    @POST("verify/service/Release/getGDToken")
    fun getGdToken():Observable<BaseResponse<String>>

    /**
     * GDItemPresenter sends an empty id when it has none.
     */
    @FormUrlEncoded
    @POST("verify/service/getCityServiceDetailByParentId")
    fun getGdItems(@Field("cityServiceId")cityServiceId:String):Observable<BaseResponse<List<GDItem>>>

    @POST("verify/service/selectCityServiceInfo")
    fun getServiceItems():Observable<BaseResponse<List<ServiceItem>>>

    /**
     * A null resourceType is left out of the form.
     */
    @FormUrlEncoded
    @POST("verify/user/selectMessageDetail")
    fun getMessageDetail(@Field("id") id:String, @Field("resourceType") resourceType:Int?):Observable<BaseResponse<MessageDetail>>

    /**
     * Answers with the same MessageDetail type as getMessageDetail.
     */
    @FormUrlEncoded
    @POST("verify/index/comNoticeInfo")
    fun getNoticeInfo(@Field("cnId") cnId:String):Observable<BaseResponse<MessageDetail>>
}
