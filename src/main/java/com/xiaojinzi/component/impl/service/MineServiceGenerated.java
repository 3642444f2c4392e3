/*
 * Binds the AreaProvider interface to an AreaServiceImpl supplier in ServiceManager while the
 * "mine" host is alive. It registers in onCreate and unregisters by that class in onDestroy.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import androidx.annotation.Keep;

import app.area.AreaServiceImpl;
import app.router.AreaProvider;

import com.xiaojinzi.component.support.Callable;
import com.xiaojinzi.component.support.SingletonCallable;

@Keep
public final class MineServiceGenerated extends MuduleServiceImpl {

    @Override
    public String getHost() {
        return "mine";
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        Class areaProviderClazz = AreaProvider.class;
        Callable areaProviderRawCallable = new SingletonCallable<AreaServiceImpl>() {
            @Override
            public AreaServiceImpl getRaw() {
                // Each call to getRaw constructs a fresh AreaServiceImpl; whether instances are
                // reused across lookups depends on SingletonCallable.
                return new AreaServiceImpl();
            }
        };
        ServiceManager.register(areaProviderClazz, areaProviderRawCallable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.unregister(AreaProvider.class);
    }

}
