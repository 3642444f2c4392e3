/*
 * Declares navigation calls to routes under the "community" host, each pairing that host with one
 * path and sending its arguments under the keys named in @ParameterAnno. Plain calls return a
 * Completable. Calls marked forResult with @RequestCodeAnno return a Single carrying the opened
 * screen's ActivityResult, and the router supplies the request code.
 */
package com.dortatia.routermodule.api

import android.content.Context
import com.xiaojinzi.component.anno.ParameterAnno
import com.xiaojinzi.component.anno.router.HostAnno
import com.xiaojinzi.component.anno.router.NavigateAnno
import com.xiaojinzi.component.anno.router.PathAnno
import com.xiaojinzi.component.anno.router.RequestCodeAnno
import com.xiaojinzi.component.anno.router.RouterApiAnno
import com.xiaojinzi.component.bean.ActivityResult
import io.reactivex.Completable
import io.reactivex.Single

@HostAnno("community")
@RouterApiAnno
interface CommunityApi {

    @PathAnno("perpayPay")
    fun goToPerpay(context: Context): Completable

    @PathAnno("activeDetail")
    fun goToActiveDetail(context: Context,
                         @ParameterAnno("id") id:String): Completable

    @PathAnno("imageShow")
    fun goToShowImage(context: Context,
                     @ParameterAnno("url") url:String): Completable

    /**
     * Takes no arguments and resolves with the scan screen's ActivityResult, so the caller reads
     * the scanned outcome from that result.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("scanCode")
    @RequestCodeAnno
    fun goToScanCode(context: Context): Single<ActivityResult>

    @PathAnno("qrcodeDoor")
    fun goToQrcodeDoor(context: Context): Completable

    @PathAnno("carparkPay")
    fun goToCarparkPay(context: Context): Completable

    /**
     * All four values are sent as Strings under the keys name, num, costTypeId and resourceId, so
     * the receiving screen must read those exact keys.
     */
    @PathAnno("arrearsDetail")
    fun goToArrearsDetail(context: Context,
                          @ParameterAnno("name") name:String,
                          @ParameterAnno("num") num:String,
                          @ParameterAnno("costTypeId") costTypeId:String,
                          @ParameterAnno("resourceId") resourceId:String): Completable

    /**
     * list defaults to an empty string, so callers may pass only type and data and still get the
     * payment screen's result back.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("pay")
    @RequestCodeAnno
    fun goToPay(context: Context,
                @ParameterAnno("type") type:Int,
                @ParameterAnno("data") data:String,
                @ParameterAnno("list") list:String = ""): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("repairDetail")
    @RequestCodeAnno
    fun goToRepairDetail(context: Context,
                         @ParameterAnno("id") id:String): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("repairComment")
    @RequestCodeAnno
    fun goToCommentRepair(context: Context,
                        @ParameterAnno("id") id:String): Single<ActivityResult>

    @PathAnno("repairList")
    fun goToRePairList(context: Context): Completable

    @PathAnno("repair")
    fun goToRePair(context: Context): Completable

    /**
     * requestType and type are nullable Ints, so either may be passed as null, while title is
     * always required.
     */
    @PathAnno("communityPayActivity")
    fun goToCommunityPayActivity(context: Context,
                                 @ParameterAnno("requestType") requestType: Int?,
                                 @ParameterAnno("type") type:Int?,
                                 @ParameterAnno("title") title:String):Completable

}
