// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl.application;

import android.util.Log;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.Hosts;

import java.util.HashMap;
import java.util.Map;

/** Loads and starts modules by host name. */
public class ModuleManager {
    private static final ModuleManager INSTANCE = new ModuleManager();
    private final Map<String, ModuleApplicationImpl> modules = new HashMap<>();

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /** Starts each host's generated module ("...Generated", else "...GeneratedDefault"); a host with neither is logged. */
    public synchronized void registerArr(String... hosts) {
        for (String host : hosts) {
            if (modules.containsKey(host)) continue;
            String name = "com.xiaojinzi.component.impl.application." + Hosts.className(host) + "ModuleApplicationGenerated";
            ModuleApplicationImpl module = (ModuleApplicationImpl) ClassCache.newInstance(name);
            if (module == null) module = (ModuleApplicationImpl) ClassCache.newInstance(name + "Default");
            if (module == null) {
                Log.e("ModuleManager", "模块 '" + host + "' 加载失败");
                continue;
            }
            modules.put(host, module);
            module.onCreate(Component.getApplication());
        }
    }
}
