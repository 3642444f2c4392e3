/*
 * For the "app" host, binds the AppRouter interface to an AppServiceImpl supplier in
 * ServiceManager on create and removes that binding on destroy, both keyed by the AppRouter class.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import androidx.annotation.Keep;

import app.module.main.AppServiceImpl;
import app.router.AppRouter;

import com.xiaojinzi.component.support.Callable;
import com.xiaojinzi.component.support.SingletonCallable;

@Keep
public final class AppServiceGenerated extends MuduleServiceImpl {

    @Override
    public String getHost() {
        return "app";
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        Class appRouterClazz = AppRouter.class;
        Callable appRouterRawCallable = new SingletonCallable<AppServiceImpl>() {
            @Override
            public AppServiceImpl getRaw() {
                // getRaw builds a new AppServiceImpl on each invocation; how often it is invoked
                // is decided by SingletonCallable, not here.
                return new AppServiceImpl();
            }
        };
        ServiceManager.register(appRouterClazz, appRouterRawCallable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(AppRouter.class);
    }

}
