// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl.interceptor;

import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.Hosts;
import com.xiaojinzi.component.impl.RouterInterceptor;

import java.util.HashMap;
import java.util.Map;

/** Every named interceptor, loaded from each host's generated table. */
public class InterceptorCenter {
    private static final InterceptorCenter INSTANCE = new InterceptorCenter();
    private final Map<String, Map<String, Class<? extends RouterInterceptor>>> tables = new HashMap<>();

    public static InterceptorCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        MuduleInterceptorImpl table = (MuduleInterceptorImpl) ClassCache.newInstance(
                "com.xiaojinzi.component.impl.interceptor." + Hosts.className(host) + "InterceptorGenerated");
        if (table != null) {
            table.initInterceptorMap();
            tables.put(host, table.interceptorMap);
        }
    }

    public synchronized void unregister(String host) {
        tables.remove(host);
    }

    /** A new interceptor of that name, or null when no host declares it. */
    public synchronized RouterInterceptor create(String name) throws ReflectiveOperationException {
        for (Map<String, Class<? extends RouterInterceptor>> table : tables.values()) {
            Class<? extends RouterInterceptor> clazz = table.get(name);
            if (clazz != null) return clazz.getDeclaredConstructor().newInstance();
        }
        return null;
    }
}
