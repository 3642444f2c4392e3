// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A module's generated interceptor table: name to class. */
public abstract class MuduleInterceptorImpl {
    protected Map<String, Class<? extends RouterInterceptor>> interceptorMap = new HashMap<>();

    public abstract String getHost();

    public abstract List<InterceptorBean> globalInterceptorList();

    public void initInterceptorMap() {
    }
}
