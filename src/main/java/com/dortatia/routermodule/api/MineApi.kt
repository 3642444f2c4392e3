/*
 * Declares navigation calls for the "mine" host covering profile, area selection, car parks, cars,
 * houses, family members, addresses, messages, feedback and payment records. Each call maps to one
 * path and sends its arguments under the keys named in @ParameterAnno. Calls annotated forResult
 * with @RequestCodeAnno return a Single<ActivityResult> so the caller can react to what the opened
 * screen returns; the rest return a Completable. Records such as the user are passed as a String
 * rather than an object.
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

@HostAnno("mine")
@RouterApiAnno
interface MineApi {

    @NavigateAnno(forResult = true)
    @PathAnno("psersonCenter")
    @RequestCodeAnno
    fun goToPersonalCenter(context: Context,
                           @ParameterAnno("user") user: String
                           ): Single<ActivityResult>

    /**
     * Takes the same user String as goToPersonalCenter but opens the editUserInfo path and returns
     * its result.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("editUserInfo")
    @RequestCodeAnno
    fun goToEditUserInfo(context: Context,
                           @ParameterAnno("user") user: String
    ): Single<ActivityResult>

    /**
     * Takes only the Context and opens the upFace path.
     */
    @PathAnno("upFace")
    fun goToFace(
        context: Context,
    ): Completable

    @PathAnno("editPhone")
    fun goToEditPhone(context: Context,
                       @ParameterAnno("phone") phone: String
    ): Completable

    /**
     * type defaults to 1, so goToSelectArea(context) sends type 1 to the selection screen.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("selectArea")
    @RequestCodeAnno
    fun goToSelectArea(context: Context,
                         @ParameterAnno("type") type: Int = 1
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("carParkList")
    @RequestCodeAnno
    fun goToCarParkList(context: Context
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("carParkDetail")
    @RequestCodeAnno
    fun goToCarParkDetail(context: Context,
                          @ParameterAnno("data") data: String
    ): Single<ActivityResult>

    /**
     * The key is carParId, so the receiving screen must read that exact key to get the value.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("carParkAddCar")
    @RequestCodeAnno
    fun goToCarParkAddCar(context: Context,
                          @ParameterAnno("carParId") carParId: String
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("carList")
    @RequestCodeAnno
    fun goToCarList(context: Context
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("bindCar")
    @RequestCodeAnno
    fun goToBindCar(context: Context
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("bindCarPark")
    @RequestCodeAnno
    fun goToBindCarPark(context: Context
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("bindHouse")
    @RequestCodeAnno
    fun goToBindHouse(context: Context
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("houseList")
    @RequestCodeAnno
    fun goToHouseList(context: Context
    ): Single<ActivityResult>

    @PathAnno("myFamily")
    fun goToHouseFamily(context: Context,
                        @ParameterAnno("data") data: String
    ): Completable

    @PathAnno("addressList")
    fun goToAddressList(context: Context): Completable

    /**
     * data defaults to an empty string when the caller passes none.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("addAddress")
    @RequestCodeAnno
    fun goToNewAddress(context: Context,
                       @ParameterAnno("data") data: String = ""
                       ): Single<ActivityResult>

    @PathAnno("myMessage")
    fun goToMyMessage(context: Context): Completable

    @PathAnno("feedback")
    fun goToFeedback(context: Context): Completable

    /**
     * Both info and paymentRecord below take only a title String and return a Completable.
     */
    @PathAnno("info")
    fun goToInfo(context: Context,
                       @ParameterAnno("title") title: String
    ): Completable

    @PathAnno("paymentRecord")
    fun goToPaymentRecord(context: Context,
                 @ParameterAnno("title") title: String
    ): Completable

    @PathAnno("paymentRecordDetail")
    fun goToPaymentRecordDetail(context: Context,
                          @ParameterAnno("id") id: String,
                          @ParameterAnno("num") num: String
    ): Completable

    /**
     * Sends three separate String keys, id, houseId and personId, and returns the screen's result.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("familyDetail")
    @RequestCodeAnno
    fun goToFamilyDetail(context: Context,
                          @ParameterAnno("id") id: String,
                         @ParameterAnno("houseId") houseId: String,
                         @ParameterAnno("personId") personId: String
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("familyNew")
    @RequestCodeAnno
    fun goToAddFamily(context: Context,
                         @ParameterAnno("data") data: String
    ): Single<ActivityResult>

    /**
     * Unlike the other calls, this name lacks the goTo prefix; it opens the addFriends path with
     * no arguments.
     */
    @PathAnno("addFriends")
    fun addFriends(context: Context): Completable


}
