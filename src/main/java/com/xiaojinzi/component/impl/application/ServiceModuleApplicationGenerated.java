/*
 * Sets up the "service" host and its module application object. initList lets the parent collect
 * its entries first, then appends a new ServiceApplication to moduleAppList. onCreate runs the
 * parent's setup, then registers the host with the router, service, interceptor, degrade and
 * fragment centers. onDestroy runs the parent's teardown, unregisters from the same centers in the
 * same order, and finally clears the class cache.
 */
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import androidx.annotation.Keep;

import com.dortatia.service.ServiceApplication;
import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;

@Keep
final public class ServiceModuleApplicationGenerated extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        // Shared key for all register and unregister calls, so changing it moves all five
        // registrations together.
        return "service";
    }

    @Override
    public void initList() {
        // Because the parent runs first, ServiceApplication is appended after any entries the
        // parent added to moduleAppList.
        super.initList();
        // 收集本模块的Application
        moduleAppList.add(new ServiceApplication());
    }

    @Override
    public void onCreate(Application self) {
        super.onCreate(self);
        RouterCenter.getInstance().register(getHost());
        ServiceCenter.getInstance().register(getHost());
        InterceptorCenter.getInstance().register(getHost());
        RouterDegradeCenter.getInstance().register(getHost());
        FragmentCenter.getInstance().register(getHost());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RouterCenter.getInstance().unregister(getHost());
        ServiceCenter.getInstance().unregister(getHost());
        InterceptorCenter.getInstance().unregister(getHost());
        RouterDegradeCenter.getInstance().unregister(getHost());
        FragmentCenter.getInstance().unregister(getHost());
        // Emptied only once every center has been asked to unregister the host.
        ClassCache.clear();
    }

}
