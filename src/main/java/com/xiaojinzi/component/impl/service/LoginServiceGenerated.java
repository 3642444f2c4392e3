/*
 * For the "login" host, registers a supplier of LoginServiceImpl under the UserProvider interface
 * class when created and unregisters that class key when destroyed.
 */
package com.xiaojinzi.component.impl.service;

import android.app.Application;

import androidx.annotation.Keep;

import app.login.impl.LoginServiceImpl;
import app.router.UserProvider;

import com.xiaojinzi.component.support.Callable;
import com.xiaojinzi.component.support.SingletonCallable;

@Keep
public final class LoginServiceGenerated extends MuduleServiceImpl {

    @Override
    public String getHost() {
        return "login";
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        Class userProviderClazz = UserProvider.class;
        Callable userProviderRawCallable = new SingletonCallable<LoginServiceImpl>() {
            @Override
            public LoginServiceImpl getRaw() {
                // A new LoginServiceImpl is constructed whenever getRaw runs; the
                // SingletonCallable wrapper decides how often that happens.
                return new LoginServiceImpl();
            }
        };
        ServiceManager.register(userProviderClazz, userProviderRawCallable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must use the same key class as the register call in onCreate.
        ServiceManager.unregister(UserProvider.class);
    }

}
