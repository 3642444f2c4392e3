// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.support.Callable;

import java.util.HashMap;
import java.util.Map;

/** Services by their interface, made by the callable registered for it. */
public class ServiceManager {
    private static final Map<Class<?>, Callable<?>> services = new HashMap<>();

    public static synchronized <T> void register(Class<T> type, Callable<? extends T> callable) {
        services.put(type, callable);
    }

    public static synchronized <T> void unregister(Class<T> type) {
        services.remove(type);
    }

    /** The service registered for that interface, or null. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> type) {
        Callable<?> callable = services.get(type);
        return callable == null ? null : (T) callable.get();
    }
}
