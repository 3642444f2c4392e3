/*
 * Contributes no global interceptors for the "login" host and maps the interceptor name
 * "user.login" to the LoginInterceptor class in the inherited interceptorMap.
 */
package com.xiaojinzi.component.impl.interceptor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dortatia.login.LoginInterceptor;

import java.util.Collections;
import java.util.List;

@Keep
public final class LoginInterceptorGenerated extends MuduleInterceptorImpl {

    @Override
    public String getHost() {
        return "login";
    }

    @NonNull
    @Override
    public List<InterceptorBean> globalInterceptorList() {
        // An immutable empty list, so callers cannot append global interceptors through it.
        return Collections.emptyList();
    }

    @Override
    public void initInterceptorMap() {
        super.initInterceptorMap();
        interceptorMap.put("user.login", LoginInterceptor.class);
    }

}
