/*
 * Registers two routes under host "mall" after the parent's initMap runs. Both require only the
 * "user.login" interceptor, and each list is sized for that single name.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.dortatia.mall.MallActivity;
import com.dortatia.mall.WebviewActivity;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个主要功能是初始化Map<String,RouteBean>对象的类<br>
 */
@Keep
public final class MallRouterGenerated extends ModuleRouterImpl {

    @Override
    public String getHost() {
        return "mall";
    }

    @Override
    public void initMap() {
        super.initMap();
        /****************** 预处理集合初始化 ****************/
        // 构建路由对象
        RouterBean routerBean0 = new RouterBean();
        // 设置描述信息
        routerBean0.setDesc("");
        // 设置要跳转的Activity对应的Class类型
        routerBean0.setTargetClass(WebviewActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList0 = new ArrayList<>(1);
        interceptorNameList0.add("user.login");
        routerBean0.setInterceptorNames(interceptorNameList0);
        // WebviewActivity is registered with an empty description, under the key
        // mall/mallActivity2.
        routerBeanMap.put("mall/mallActivity2", routerBean0);
        // 构建路由对象
        RouterBean routerBean1 = new RouterBean();
        // 设置描述信息
        routerBean1.setDesc("repair");
        // 设置要跳转的Activity对应的Class类型
        routerBean1.setTargetClass(MallActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList1 = new ArrayList<>(1);
        interceptorNameList1.add("user.login");
        routerBean1.setInterceptorNames(interceptorNameList1);
        // Descriptions are not keys in this map, so sharing the text "repair" with the community
        // routes causes no clash here.
        routerBeanMap.put("mall/mallActivity", routerBean1);
    }
}
