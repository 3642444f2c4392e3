/*
 * Implements MineApi by mapping each method to a router request under host "mine", with the path
 * choosing the screen and each argument stored as an extra. Methods whose screens report back call
 * requestCodeRandom() and activityResultCall() and return Single<ActivityResult>. The rest use
 * call() and return a Completable. Extras are keyed by parameter name except in goToEditUserInfo,
 * and with no fields, calls share no state.
 */
package com.dortatia.routermodule.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.impl.RxRouter;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * 注意，该文件是自动生成的，请不要编辑任何代码
 */
@Keep
public final class MineApiRouterApiGenerated implements MineApi {

    /**
     * Holds nothing; each method builds a new request from the given context.
     */
    public MineApiRouterApiGenerated(){}

    @Override
    public Single<ActivityResult> goToNewAddress(Context context, String data){
        // The data String goes out under "data"; the screen's reply comes back through the Single,
        // matched by a random request code.
        return RxRouter.with(context)
                .host("mine")
                .path("addAddress")
                .putString("data", data)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToPersonalCenter(Context context, String user){
        // Route strings are used as written, so "psersonCenter" is the path this call sends.
        return RxRouter.with(context)
                .host("mine")
                .path("psersonCenter")
                .putString("user", user)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToSelectArea(Context context, int type){
        // type is the only extra and is sent as an int; whatever the area screen returns arrives
        // in the ActivityResult.
        return RxRouter.with(context)
                .host("mine")
                .path("selectArea")
                .putInt("type", type)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToCarParkList(Context context){
        // No extras; carParkList, bindCarPark, carList, houseList, bindHouse and bindCar all share
        // this bare result-returning shape.
        return RxRouter.with(context)
                .host("mine")
                .path("carParkList")
                .requestCodeRandom()
                .activityResultCall();
    }

    /**
     * goToBindCarPark opens "bindCarPark"; bindCar and bindHouse are separate routes.
     */
    @Override
    public Single<ActivityResult> goToBindCarPark(Context context){
        return RxRouter.with(context)
                .host("mine")
                .path("bindCarPark")
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToCarParkDetail(Context context, String data){
        // Adds a single data extra to the result-returning shape used by carParkList.
        return RxRouter.with(context)
                .host("mine")
                .path("carParkDetail")
                .putString("data", data)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToCarList(Context context){
        return RxRouter.with(context)
                .host("mine")
                .path("carList")
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Completable goToEditPhone(Context context, String phone){
        // Sends the phone under "phone" and returns a Completable, so no reply comes back;
        // goToEditUserInfo, by contrast, returns a Single.
        return RxRouter.with(context)
                .host("mine")
                .path("editPhone")
                .putString("phone", phone)
                .call();
    }

    @Override
    public Single<ActivityResult> goToEditUserInfo(Context context, String phone){
        // The phone argument is written under the "user" key, the same key goToPersonalCenter
        // uses, not under "phone".
        return RxRouter.with(context)
                .host("mine")
                .path("editUserInfo")
                .putString("user", phone)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToCarParkAddCar(Context context, String carParId){
        // The parameter and its extra key are both spelled carParId.
        return RxRouter.with(context)
                .host("mine")
                .path("carParkAddCar")
                .putString("carParId", carParId)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToHouseList(Context context){
        return RxRouter.with(context)
                .host("mine")
                .path("houseList")
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToBindHouse(Context context){
        return RxRouter.with(context)
                .host("mine")
                .path("bindHouse")
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToBindCar(Context context){
        return RxRouter.with(context)
                .host("mine")
                .path("bindCar")
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Completable goToHouseFamily(Context context, String data){
        // Returns a Completable, while goToFamilyDetail and goToAddFamily on the family paths
        // return Singles with results.
        return RxRouter.with(context)
                .host("mine")
                .path("myFamily")
                .putString("data", data)
                .call();
    }

    @Override
    public Single<ActivityResult> goToFamilyDetail(Context context, String id, String houseId, String personId){
        // Three String ids go out under their parameter names; since all share one type, the
        // compiler does not check argument order.
        return RxRouter.with(context)
                .host("mine")
                .path("familyDetail")
                .putString("id", id)
                .putString("houseId", houseId)
                .putString("personId", personId)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToAddFamily(Context context, String data){
        // Sends the same data extra as goToHouseFamily, but on path "familyNew", and waits for a
        // result.
        return RxRouter.with(context)
                .host("mine")
                .path("familyNew")
                .putString("data", data)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Completable goToMyMessage(Context context){
        return RxRouter.with(context)
                .host("mine")
                .path("myMessage")
                .call();
    }

    @Override
    public Completable goToAddressList(Context context){
        return RxRouter.with(context)
                .host("mine")
                .path("addressList")
                .call();
    }

    @Override
    public Completable goToPaymentRecord(Context context, String title){
        // title is the only extra; goToPaymentRecordDetail follows with id and num.
        return RxRouter.with(context)
                .host("mine")
                .path("paymentRecord")
                .putString("title", title)
                .call();
    }

    @Override
    public Completable goToPaymentRecordDetail(Context context, String id, String num){
        // id and num both travel as Strings; callers must keep their order, as swapping them still
        // compiles.
        return RxRouter.with(context)
                .host("mine")
                .path("paymentRecordDetail")
                .putString("id", id)
                .putString("num", num)
                .call();
    }

    @Override
    public Completable goToFeedback(Context context){
        return RxRouter.with(context)
                .host("mine")
                .path("feedback")
                .call();
    }

    @Override
    public Completable addFriends(Context context){
        // The method name lacks the goTo prefix but works like the others: host "mine", path
        // "addFriends", no extras.
        return RxRouter.with(context)
                .host("mine")
                .path("addFriends")
                .call();
    }

    @Override
    public Completable goToFace(Context context){
        // The method name does not match its path "upFace"; the path string is what is sent.
        return RxRouter.with(context)
                .host("mine")
                .path("upFace")
                .call();
    }

    @Override
    public Completable goToInfo(Context context, String title){
        // Carries a title extra and returns a Completable, the same shape as goToPaymentRecord on
        // another path.
        return RxRouter.with(context)
                .host("mine")
                .path("info")
                .putString("title", title)
                .call();
    }

}
