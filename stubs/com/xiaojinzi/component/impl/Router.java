// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.cache.ClassCache;

public class Router {
    /** The generated implementation of a router API interface (its name + "RouterApiGenerated"). */
    @SuppressWarnings("unchecked")
    public static <T> T withApi(Class<T> apiClass) {
        T api = (T) ClassCache.newInstance(apiClass.getName() + "RouterApiGenerated");
        if (api == null) throw new IllegalStateException("no generated router API for " + apiClass.getName());
        return api;
    }
}
