/*
 * Registers two routes for the "service" host. initMap calls the parent's initMap, then stores a
 * RouterBean under "service/gdItem" and another under "service/webView", each with a description
 * and a target activity but no interceptor names.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.dortatia.service.activity.ItemGDActivity;
import com.dortatia.service.activity.WebViewActivity;
import com.xiaojinzi.component.bean.RouterBean;

@Keep
public final class ServiceRouterGenerated extends ModuleRouterImpl {

    @Override
    public String getHost() {
        return "service";
    }

    @Override
    public void initMap() {
        super.initMap();

        RouterBean routerBean1 = new RouterBean();
        routerBean1.setDesc("光大子项目页面");
        routerBean1.setTargetClass(ItemGDActivity.class);
        routerBeanMap.put("service/gdItem", routerBean1);

        RouterBean routerBean2 = new RouterBean();
        routerBean2.setDesc("加载H5页面");
        routerBean2.setTargetClass(WebViewActivity.class);
        routerBeanMap.put("service/webView", routerBean2);

    }

}
