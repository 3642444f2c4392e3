// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.cache.ClassCache;

import java.util.HashMap;
import java.util.Map;

/** Every registered route, loaded from each host's generated table. */
public class RouterCenter {
    private static final RouterCenter INSTANCE = new RouterCenter();
    private final Map<String, Map<String, RouterBean>> tables = new HashMap<>();

    public static RouterCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        ModuleRouterImpl table = (ModuleRouterImpl) ClassCache.newInstance(
                "com.xiaojinzi.component.impl." + Hosts.className(host) + "RouterGenerated");
        if (table != null) {
            table.initMap();
            tables.put(host, table.routerBeanMap);
        }
    }

    public synchronized void unregister(String host) {
        tables.remove(host);
    }

    /** The route of "host/path", or null. */
    public synchronized RouterBean find(String host, String path) {
        Map<String, RouterBean> table = tables.get(host);
        return table == null ? null : table.get(host + "/" + path);
    }
}
