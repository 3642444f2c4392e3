// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl.fragment;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.fragment.IComponentHostFragment;
import com.xiaojinzi.component.impl.Hosts;

import java.util.HashMap;
import java.util.Map;

/** Runs each host's generated fragment registrations. */
public class FragmentCenter {
    private static final FragmentCenter INSTANCE = new FragmentCenter();
    private final Map<String, IComponentHostFragment> hosts = new HashMap<>();

    public static FragmentCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String host) {
        IComponentHostFragment fragments = (IComponentHostFragment) ClassCache.newInstance(
                "com.xiaojinzi.component.impl.fragment." + Hosts.className(host) + "FragmentGenerated");
        if (fragments != null) {
            fragments.onCreate(Component.getApplication());
            hosts.put(host, fragments);
        }
    }

    public synchronized void unregister(String host) {
        IComponentHostFragment fragments = hosts.remove(host);
        if (fragments != null) fragments.onDestroy();
    }
}
