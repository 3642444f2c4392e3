/*
 * Implements ServiceApi with router requests under host "service". Both goToWebView overloads
 * reach path "webView" and goToGDitem reaches "gdItem", each returning the Completable from
 * call().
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
public final class ServiceApiRouterApiGenerated implements ServiceApi {

    public ServiceApiRouterApiGenerated(){}

    @Override
    public Completable goToWebView(Context context, int type, String title, String url, String id, int resourceType){
        // This overload takes no Referer argument, so it sends five extras and writes no "Referer"
        // key at all.
        return RxRouter.with(context)
                .host("service")
                .path("webView")
                .putInt("type", type)
                .putString("title", title)
                .putString("url", url)
                .putString("id", id)
                .putInt("resourceType", resourceType)
                .call();
    }

    @Override
    public Completable goToWebView(Context context, int type, String title, String url, String id, int resourceType, String Referer){
        // Identical to the five-argument overload except for the extra "Referer" String, whose key
        // keeps the capital R of the parameter name.
        return RxRouter.with(context)
                .host("service")
                .path("webView")
                .putInt("type", type)
                .putString("title", title)
                .putString("url", url)
                .putString("id", id)
                .putInt("resourceType", resourceType)
                .putString("Referer", Referer)
                .call();
    }

    @Override
    public Completable goToGDitem(Context context, String title, String id){
        // title and id are both Strings, so their order is not checked at compile time.
        return RxRouter.with(context)
                .host("service")
                .path("gdItem")
                .putString("title", title)
                .putString("id", id)
                .call();
    }

}
