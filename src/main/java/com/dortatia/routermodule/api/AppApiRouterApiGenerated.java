/*
 * Implements AppApi by turning goToAppMain into a router request for host "app" and path "main",
 * returning the Completable from call() and keeping no state.
 */
package com.dortatia.routermodule.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.xiaojinzi.component.impl.RxRouter;

import io.reactivex.Completable;

/**
 * 注意，该文件是自动生成的，请不要编辑任何代码
 */
@Keep
public final class AppApiRouterApiGenerated implements AppApi {

    public AppApiRouterApiGenerated(){}

    @Override
    public Completable goToAppMain(Context context){
        return RxRouter.with(context)
                .host("app")
                .path("main")
                .call();
    }

}
