/*
 * Implements CommunityApi by mapping each method to a router request under host "community", where
 * the path picks the screen and each argument is copied into an extra keyed by its parameter name.
 * Methods that need an answer back add requestCodeRandom() and end in activityResultCall(), giving
 * a Single<ActivityResult>. The rest end in call() and give a Completable. The class has no
 * fields, so calls share nothing.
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
public final class CommunityApiRouterApiGenerated implements CommunityApi {

    /**
     * No fields to set; every method starts a fresh builder from RxRouter.with(context).
     */
    public CommunityApiRouterApiGenerated(){}

    @Override
    public Completable goToRePair(Context context){
        return RxRouter.with(context)
                .host("community")
                .path("repair")
                .call();
    }

    @Override
    public Single<ActivityResult> goToRepairDetail(Context context, String id){
        // Unlike goToRePair and goToRePairList, this route returns a Single so the caller receives
        // the ActivityResult; requestCodeRandom() supplies the request code that result is tied
        // to.
        return RxRouter.with(context)
                .host("community")
                .path("repairDetail")
                .putString("id", id)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToScanCode(Context context){
        // No extras go out; anything the screen reports back arrives in the ActivityResult of the
        // returned Single.
        return RxRouter.with(context)
                .host("community")
                .path("scanCode")
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Completable goToActiveDetail(Context context, String id){
        return RxRouter.with(context)
                .host("community")
                .path("activeDetail")
                .putString("id", id)
                .call();
    }

    @Override
    public Completable goToRePairList(Context context){
        return RxRouter.with(context)
                .host("community")
                .path("repairList")
                .call();
    }

    @Override
    public Completable goToShowImage(Context context, String url){
        // url is passed as a plain String extra; nothing here checks its form.
        return RxRouter.with(context)
                .host("community")
                .path("imageShow")
                .putString("url", url)
                .call();
    }

    @Override
    public Completable goToCarparkPay(Context context){
        return RxRouter.with(context)
                .host("community")
                .path("carparkPay")
                .call();
    }

    @Override
    public Completable goToCommunityPayActivity(Context context, Integer requestType, Integer type, String title){
        // requestType and type are separate int keys; callers must pass them in the parameter
        // order shown, since both are Integer and a swap still compiles.
        return RxRouter.with(context)
                .host("community")
                .path("communityPayActivity")
                .putInt("requestType", requestType)
                .putInt("type", type)
                .putString("title", title)
                .call();
    }

    @Override
    public Completable goToArrearsDetail(Context context, String name, String num, String costTypeId, String resourceId){
        // All four arguments are Strings, so swapped arguments compile; each lands under the extra
        // key spelled like its parameter.
        return RxRouter.with(context)
                .host("community")
                .path("arrearsDetail")
                .putString("name", name)
                .putString("num", num)
                .putString("costTypeId", costTypeId)
                .putString("resourceId", resourceId)
                .call();
    }

    @Override
    public Single<ActivityResult> goToCommentRepair(Context context, String id){
        return RxRouter.with(context)
                .host("community")
                .path("repairComment")
                .putString("id", id)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToPay(Context context, int type, String data, String list){
        // type goes as an int while data and list go as Strings; the reply from the pay route
        // arrives in the Single's ActivityResult, paired by a random request code.
        return RxRouter.with(context)
                .host("community")
                .path("pay")
                .putInt("type", type)
                .putString("data", data)
                .putString("list", list)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Completable goToPerpay(Context context){
        return RxRouter.with(context)
                .host("community")
                .path("perpayPay")
                .call();
    }

    @Override
    public Completable goToQrcodeDoor(Context context){
        return RxRouter.with(context)
                .host("community")
                .path("qrcodeDoor")
                .call();
    }

}
