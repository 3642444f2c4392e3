/*
 * Registers the routes for host "app". initMap runs the parent's initMap first, then puts one
 * RouterBean into the inherited routerBeanMap under "app/main", targeting MainActivity with no
 * interceptor names.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.dortatia.wkcommunity.MainActivity;
import com.xiaojinzi.component.bean.RouterBean;

/**
 * 一个主要功能是初始化Map<String,RouteBean>对象的类<br>
 */
@Keep
public final class AppRouterGenerated extends ModuleRouterImpl {

    @Override
    public String getHost() {
        return "app";
    }

    @Override
    public void initMap() {
        super.initMap();
        /****************** 预处理集合初始化 ****************/
        // 构建路由对象
        RouterBean routerBean0 = new RouterBean();
        // 设置描述信息
        routerBean0.setDesc("mainactivity");
        // 设置要跳转的Activity对应的Class类型
        routerBean0.setTargetClass(MainActivity.class);
        // The key is the host from getHost, a slash and the path, so it must change together with
        // getHost.
        routerBeanMap.put("app/main", routerBean0);
    }
}
