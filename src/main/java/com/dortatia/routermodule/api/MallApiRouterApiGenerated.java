/*
 * Implements MallApi with two router requests under host "mall" that differ only in path
 * (mallActivity and mallActivity2); both send no extras and return the Completable from call().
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
public final class MallApiRouterApiGenerated implements MallApi {

    public MallApiRouterApiGenerated(){}

    @Override
    public Completable goToMall(Context context){
        return RxRouter.with(context)
                .host("mall")
                .path("mallActivity")
                .call();
    }

    @Override
    public Completable goToMall2(Context context){
        return RxRouter.with(context)
                .host("mall")
                .path("mallActivity2")
                .call();
    }

}
