/*
 * Declares the Retrofit calls behind the community features: resources and arrears, houses and
 * family members, repairs, prepayment and payment orders, events, and door locks. Every call is a
 * POST whose path is relative to the base URL its caller supplies. Each returns an RxJava
 * Observable of BaseResponse wrapping the data type, which callers pass through
 * BaseResponseRx.validateToMain and ErrorHandler as the presenters do. Methods with @Field
 * parameters send a form-encoded body, and getUserUp takes no fields and posts without a body.
 */
package community.api

import com.dortatia.common.net.BaseResponse
import com.dortatia.community.module.ActiveDetail
import com.dortatia.community.module.ArrearsDetail
import com.dortatia.community.module.ArrearsPreview
import com.dortatia.community.module.CommunityResource
import com.dortatia.community.module.DoorLock
import com.dortatia.community.module.HomeInfo
import com.dortatia.community.module.HouseBean
import com.dortatia.community.module.OpenDoor
import com.dortatia.community.module.Pay
import com.dortatia.community.module.PayType
import com.dortatia.community.module.PerpayPayType
import com.dortatia.community.module.PerpayResource
import com.dortatia.community.module.PrepayArrears
import com.dortatia.community.module.PrepayEndDate
import com.dortatia.community.module.QRCodeDoor
import com.dortatia.community.module.RePairType
import com.dortatia.community.module.RepairDetail
import com.dortatia.community.module.RepairOrder
import com.dortatia.community.module.UserUP

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommunityHttpApi {
    /**
     * 获取社区资源
     */
    @FormUrlEncoded
    @POST(value = "verify/property/getResourceForPersion")
    fun getCommunityResources(
        @Field("areaId") areaId: String,
        @Field("requestType") requestType: Int?
    ): Observable<BaseResponse<List<CommunityResource>>>

    /**
     * 获取用户信息
     */
    @POST(value = "verify/user/getUserUP")
    fun getUserUp(): Observable<BaseResponse<UserUP>>

    /**
     * 获取app未绑定房屋用户数量
     */
    @FormUrlEncoded
    @POST(value = "verify/resource/getAppNotBindHouse")
    fun getNotBindHouseCount(@Field("areaId") areaId: String): Observable<BaseResponse<Int>>

    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST(value = "verify/index/homePageInfo")
    fun getHomeInfo(@Field("areaId") areaId: String): Observable<BaseResponse<HomeInfo>>

    /**
     * 获取用户物业费欠费
     */
    @FormUrlEncoded
    @POST(value = "verify/property/getArrearsForPerson")
    fun getArrearsPreview(
        @Field("reType") reType: Int?,
        @Field("resourceId") resourceId: String,
        @Field("requestType") requestType: Int?
    ): Observable<BaseResponse<List<ArrearsPreview>>>

    /**
     * 获取用户房屋
     */
    @FormUrlEncoded
    @POST(value = "verify/personal/queryMyHouse")
    fun getHouses(@Field("areaId") areaId: String): Observable<BaseResponse<List<HouseBean>>>

    /**
     * 添加家人
     */
    @FormUrlEncoded
    @POST(value = "verify/user/inviteFamilyMembers")
    fun inviteFamilyMember(
        @Field("areaId") areaId: String,
        @Field("houseId") houseId: String,
        @Field("personType") personType: String,
        @Field("user_Id") userId: String,
        @Field("id") id: String
    ): Observable<BaseResponse<String>>

    /**
     * 提交报修
     */
    @FormUrlEncoded
    @POST(value = "verify/property/insertRepair")
    fun submitRepair(
        @Field("repairType") repairType: Int?,
        @Field("text") text: String?,
        @Field("repairItem") repairItem: String?,
        @Field("mobile") mobile: String?,
        @Field("areaId") areaId: String?,
        @Field("areaName") areaName: String?,
        @Field("url") url: String?,
        @Field("repairTime") repairTime: String?,
        @Field("houseId") houseId: String?,
        @Field("username") username: String?
    ): Observable<BaseResponse<String>>

    /**
     * 获取我的报修
     */
    @FormUrlEncoded
    @POST(value = "verify/property/getRepairForPerson")
    fun getRepairForPerson(
        @Field("areaId") areaId: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int = 10
    ): Observable<BaseResponse<List<RepairOrder>>>

    /**
     * 删除报修
     */
    @FormUrlEncoded
    @POST(value = "verify/property/deleteRepair")
    fun deleteRepair(@Field("id") id: String): Observable<BaseResponse<String>>

    /**
     * 获取报修详情
     */
    @FormUrlEncoded
    @POST(value = "verify/property/getRepairDetail")
    fun getRepairDetail(@Field("id") id: String): Observable<BaseResponse<RepairDetail>>

    /**
     * 提交评价
     */
    @FormUrlEncoded
    @POST(value = "verify/property/evaluationRepair")
    fun evaluateRepair(
        @Field("id") id: String,
        @Field("text") text: String,
        @Field("serviceNum") serviceNum: Int?,
        @Field("qualityNum") qualityNum: Int?
    ): Observable<BaseResponse<String>>

    /**
     * 获取报修类型
     */
    @FormUrlEncoded
    @POST(value = "verify/property/getRepairType")
    fun getRepairTypes(@Field("areaId") areaId: String): Observable<BaseResponse<RePairType>>

    /**
     * 获取可预缴的资源
     */
    @FormUrlEncoded
    @POST(value = "verify/arrearsPay/prePayMyResource")
    fun getPrepayResources(@Field("areaId") areaId: String): Observable<BaseResponse<List<PerpayResource>>>

    /**
     * 获取可预缴的费项
     */
    @FormUrlEncoded
    @POST(value = "verify/arrearsPay/prePaySelectCostType")
    fun getPrepayCostTypes(
        @Field("resourceId") resourceId: String,
        @Field("reType") reType: Int
    ): Observable<BaseResponse<List<PerpayPayType>>>

    /**
     * 计算预缴的金额
     */
    @FormUrlEncoded
    @POST(value = "verify/arrearsPay/prePayCalArrOrderDis")
    fun calcPrepayArrears(
        @Field("cycle") cycle: Int,
        @Field("chargeSet") chargeSet: Int,
        @Field("resourceId") resourceId: String,
        @Field("reType") reType: Int,
        @Field("costTypeId") costTypeId: String
    ): Observable<BaseResponse<PrepayArrears>>

    /**
     * 获取该缴费资源可预缴的时长
     */
    @FormUrlEncoded
    @POST(value = "verify/arrearsPay/prePayResPayEndDate")
    fun getPrepayEndDate(
        @Field("reType") reType: Int,
        @Field("resourceId") resourceId: String,
        @Field("costTypeId") costTypeId: String
    ): Observable<BaseResponse<PrepayEndDate>>

    /**
     * 提交预缴订单
     */
    @FormUrlEncoded
    @POST(value = "verify/arrearsPay/prePayOrder")
    fun prepayOrder(
        @Field("resourceId") resourceId: String?,
        @Field("reType") reType: Int,
        @Field("cycle") cycle: Int,
        @Field("costTypeId") costTypeId: String?,
        @Field("areaId") areaId: String?,
        @Field("payType") payType: Int,
        @Field("payTypeId") payTypeId: String?,
        @Field("payTypeName") payTypeName: String?,
        @Field("payAisleId") payAisleId: String?,
        @Field("chargeSet") chargeSet: Int,
        @Field("payment") payment: String?
    ): Observable<BaseResponse<Pay>>

    /**
     * 获取欠费明细
     */
    @FormUrlEncoded
    @POST(value = "verify/property/getArrearsForPersonDetail")
    fun getArrearsDetails(
        @Field("costTypeId") costTypeId: String,
        @Field("resourceId") resourceId: String
    ): Observable<BaseResponse<List<ArrearsDetail>>>

    /**
     * 活动报名
     */
    @FormUrlEncoded
    @POST(value = "verify/index/activityReg")
    fun activityRegister(
        @Field("caId") caId: String?,
        @Field("realName") realName: String?,
        @Field("gender") gender: Int,
        @Field("regNum") regNum: String?,
        @Field("mobile") mobile: String?
    ): Observable<BaseResponse<String>>

    /**
     * 活动详情
     */
    @FormUrlEncoded
    @POST(value = "verify/index/activityDetail")
    fun getActivityDetail(@Field("caId") caId: String): Observable<BaseResponse<ActiveDetail>>

    /**
     * 获取开门二维码
     */
    @FormUrlEncoded
    @POST(value = "verify/doorlock/generateOpenQr")
    fun generateOpenQr(@Field("areaId") areaId: String): Observable<BaseResponse<QRCodeDoor>>

    /**
     * 查询单个门禁
     */
    @FormUrlEncoded
    @POST(value = "verify/doorlock/selectDoorLock")
    fun getOpenDoor(
        @Field("doorlockSn") doorlockSn: String,
        @Field("areaId") areaId: String?
    ): Observable<BaseResponse<OpenDoor>>

    /**
     * 新增开门记录
     */
    @FormUrlEncoded
    @POST(value = "verify/doorlock/addOpenDoorRecord")
    fun addOpenDoorRecord(
        @Field("doorlockSn") doorlockSn: String?,
        @Field("openType") openType: Int?,
        @Field("areaId") areaId: String?
    ): Observable<BaseResponse<String>>

    /**
     * 查询门禁列表
     */
    @FormUrlEncoded
    @POST(value = "verify/doorlock/selectDoorLockName")
    fun getDoorLockNames(@Field("doorlockSns[]") doorlockSns: String): Observable<BaseResponse<List<DoorLock>>>

    /**
     * 物业费缴费
     */
    @FormUrlEncoded
    @POST(value = "verify/property/payArrears")
    fun payArrears(
        @Field("payment") payment: String?,
        @Field("areaId") areaId: String?,
        @Field("reType") reType: Int?,
        @Field("requestType") requestType: Int?,
        @Field("id") id: String?,
        @Field("arrears{}") arrears: String?,
        @Field("payTypeName") payTypeName: String?,
        @Field("payType") payType: Int,
        @Field("payAisleId") payAisleId: String?,
        @Field("payTypeId") payTypeId: String?
    ): Observable<BaseResponse<Pay>>

    /**
     * 批量缴费
     */
    @FormUrlEncoded
    @POST(value = "verify/property/payArrearsDetails")
    fun payArrearsDetails(
        @Field("resourceId") resourceId: String,
        @Field("costTypeId") costTypeId: String,
        @Field("payment") payment: String,
        @Field("timeList[]") timeList: String,
        @Field("areaId") areaId: String,
        @Field("payType") payType: Int,
        @Field("payTypeName") payTypeName: String,
        @Field("payTypeId") payTypeId: String,
        @Field("payAisleId") payAisleId: String
    ): Observable<BaseResponse<Pay>>

    /**
     * 获取支付方式
     */
    @FormUrlEncoded
    @POST(value = "verify/arrearsPay/selectAreaPayment")
    fun getPayTypes(@Field("areaId") areaId: String?): Observable<BaseResponse<List<PayType>>>
}
