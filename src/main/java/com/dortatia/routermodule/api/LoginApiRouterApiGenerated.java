/*
 * Implements LoginApi with router requests under host "login". Three methods want a reply and
 * return Single<ActivityResult> after requestCodeRandom(). goToLogin returns a Completable from
 * call().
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
public final class LoginApiRouterApiGenerated implements LoginApi {

    public LoginApiRouterApiGenerated(){}

    @Override
    public Single<ActivityResult> goToLoginPhone(Context context, int type){
        return RxRouter.with(context)
                .host("login")
                .path("loginPhone")
                .putInt("type", type)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Completable goToLogin(Context context){
        // Passes null as the path, so this request names only the host, unlike the other three
        // login routes.
        return RxRouter.with(context)
                .host("login")
                .path(null)
                .call();
    }

    @Override
    public Single<ActivityResult> goToLoginPwd(Context context, int type){
        // Same shape as goToLoginPhone, differing only in path; the int type rides along as an
        // extra.
        return RxRouter.with(context)
                .host("login")
                .path("loginPwd")
                .putInt("type", type)
                .requestCodeRandom()
                .activityResultCall();
    }

    @Override
    public Single<ActivityResult> goToEditPwd(Context context, String title){
        // goToEditPwd targets path "endCode" and carries only the title extra.
        return RxRouter.with(context)
                .host("login")
                .path("endCode")
                .putString("title", title)
                .requestCodeRandom()
                .activityResultCall();
    }

}
