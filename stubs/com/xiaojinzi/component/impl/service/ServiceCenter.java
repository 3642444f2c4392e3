// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.Hosts;
import com.xiaojinzi.component.service.IComponentHostService;

import java.util.HashMap;
import java.util.Map;

/** Runs each host's generated service registrations. */
public class ServiceCenter {
    private static final ServiceCenter INSTANCE = new ServiceCenter();
    private final Map<String, IComponentHostService> hosts = new HashMap<>();

    public static ServiceCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        IComponentHostService services = (IComponentHostService) ClassCache.newInstance(
                "com.xiaojinzi.component.impl.service." + Hosts.className(host) + "ServiceGenerated");
        if (services != null) {
            services.onCreate(Component.getApplication());
            hosts.put(host, services);
        }
    }

    public synchronized void unregister(String host) {
        IComponentHostService services = hosts.remove(host);
        if (services != null) services.onDestroy();
    }
}
