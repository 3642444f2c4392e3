/*
 * Registers the module host "community" with the router, service, interceptor, degrade and
 * fragment centers after the parent's onCreate. On destroy it runs the parent's teardown first and
 * then unregisters from the same five centers in the same order. Clearing the class cache is the
 * final step. Unlike a module with its own application object, initList contributes nothing.
 */
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import androidx.annotation.Keep;

import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;

/**
 * 模块的Application的默认的实现
 */
@Keep
final public class CommunityModuleApplicationGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public String getHost() {
        // Every center call reads this key through getHost, so changing it here changes all ten
        // calls at once.
        return "community";
    }

    @Override
    public void initList() {
        // Leaves the module list to the parent; no entry is added here.
        super.initList();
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
        // Runs after the five unregister calls as the last teardown step.
        ClassCache.clear();
    }

}
