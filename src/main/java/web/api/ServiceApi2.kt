package web.api

import com.dortatia.common.net.BaseResponse
import com.dortatia.service.module.GDItem
import com.dortatia.service.module.MessageDetail
import com.dortatia.service.module.ServiceItem
import d.a.o
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ServiceApi2 {

    @POST("verify/service/Release/getGDToken")
    fun getGdToken():o<BaseResponse<String>>

    @FormUrlEncoded
    @POST("verify/service/getCityServiceDetailByParentId")
    fun getGdItems(@Field("cityServiceId")cityServiceId:String):o<BaseResponse<List<GDItem>>>

    @POST("verify/service/selectCityServiceInfo")
    fun getServiceItems():o<BaseResponse<List<ServiceItem>>>

    @FormUrlEncoded
    @POST("verify/user/selectMessageDetail")
    fun getMessageDetail(@Field("id") cityServiceId:String, @Field("resourceType") resourceType:Int?):o<BaseResponse<MessageDetail>>

    @FormUrlEncoded
    @POST("verify/index/comNoticeInfo")
    fun getNoticeInfo(@Field("cnId") cityServiceId:String):o<BaseResponse<MessageDetail>>
}
