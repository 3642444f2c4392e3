/*
 * Registers the twelve routes of host "community" into the inherited routerBeanMap. Each key is
 * the host, a slash and a path, and it maps to a RouterBean holding a description and a target
 * Activity class. Seven of the beans also carry the interceptor names "user.login" then "area";
 * the other five carry none. initMap calls the parent's initMap before adding any entry, and
 * getHost returns the same prefix that every key uses.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.dortatia.community.activity.ActiveDetailActivity;
import com.dortatia.community.activity.ArrearsDetailActivity;
import com.dortatia.community.activity.CommunityPayActivity;
import com.dortatia.community.activity.PayActivity;
import com.dortatia.community.activity.PerPaymentActivity;
import com.dortatia.community.activity.QRCodeDoorActivity;
import com.dortatia.community.activity.RepairActivity;
import com.dortatia.community.activity.RepairCommentActivity;
import com.dortatia.community.activity.RepairDetailActivity;
import com.dortatia.community.activity.RepairOrderActivity;
import com.dortatia.community.activity.ScanCodeActivity;
import com.dortatia.community.activity.ShowImageActivity;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个主要功能是初始化Map<String,RouteBean>对象的类<br>
 */
@Keep
public final class CommunityRouterGenerated extends ModuleRouterImpl {

    @Override
    public String getHost() {
        return "community";
    }

    @Override
    public void initMap() {
        // The parent's initMap runs before any put, so its setup is done before this module's
        // entries are added.
        super.initMap();
        /****************** 预处理集合初始化 ****************/
        // 构建路由对象
        RouterBean routerBean0 = new RouterBean();
        // 设置描述信息
        routerBean0.setDesc("支付");
        // 设置要跳转的Activity对应的Class类型
        routerBean0.setTargetClass(PayActivity.class);
        // Keys must be unique within the map: a second put under "community/pay" would replace
        // this bean rather than add another one.
        routerBeanMap.put("community/pay", routerBean0);
        // 构建路由对象
        RouterBean routerBean1 = new RouterBean();
        // 设置描述信息
        routerBean1.setDesc("显示大图");
        // 设置要跳转的Activity对应的Class类型
        routerBean1.setTargetClass(ShowImageActivity.class);
        routerBeanMap.put("community/imageShow", routerBean1);
        // 构建路由对象
        RouterBean routerBean2 = new RouterBean();
        // 设置描述信息
        routerBean2.setDesc("预缴费用");
        // 设置要跳转的Activity对应的Class类型
        routerBean2.setTargetClass(PerPaymentActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList2 = new ArrayList<>(2);
        // The names keep list order, "user.login" before "area", and the list's initial capacity
        // of 2 fits exactly these two names.
        interceptorNameList2.add("user.login");
        interceptorNameList2.add("area");
        routerBean2.setInterceptorNames(interceptorNameList2);
        routerBeanMap.put("community/perpayPay", routerBean2);
        // 构建路由对象
        RouterBean routerBean3 = new RouterBean();
        // 设置描述信息
        routerBean3.setDesc("repair");
        // 设置要跳转的Activity对应的Class类型
        routerBean3.setTargetClass(RepairDetailActivity.class);
        // The description "repair" is shared with community/repair below, so descriptions do not
        // identify a route; the key and target class do.
        routerBeanMap.put("community/repairDetail", routerBean3);
        // 构建路由对象
        RouterBean routerBean4 = new RouterBean();
        // 设置描述信息
        routerBean4.setDesc("报修评论");
        // 设置要跳转的Activity对应的Class类型
        routerBean4.setTargetClass(RepairCommentActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList4 = new ArrayList<>(2);
        interceptorNameList4.add("user.login");
        interceptorNameList4.add("area");
        routerBean4.setInterceptorNames(interceptorNameList4);
        routerBeanMap.put("community/repairComment", routerBean4);
        // 构建路由对象
        RouterBean routerBean5 = new RouterBean();
        // 设置描述信息
        routerBean5.setDesc("二维码开门");
        // 设置要跳转的Activity对应的Class类型
        routerBean5.setTargetClass(QRCodeDoorActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList5 = new ArrayList<>(2);
        interceptorNameList5.add("user.login");
        interceptorNameList5.add("area");
        routerBean5.setInterceptorNames(interceptorNameList5);
        // The path is all lower case, unlike most keys here, and the string key must be matched
        // exactly, case included.
        routerBeanMap.put("community/qrcodeDoor", routerBean5);
        // 构建路由对象
        RouterBean routerBean6 = new RouterBean();
        // 设置描述信息
        routerBean6.setDesc("repair");
        // 设置要跳转的Activity对应的Class类型
        routerBean6.setTargetClass(RepairActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList6 = new ArrayList<>(2);
        interceptorNameList6.add("user.login");
        interceptorNameList6.add("area");
        routerBean6.setInterceptorNames(interceptorNameList6);
        routerBeanMap.put("community/repair", routerBean6);
        // 构建路由对象
        RouterBean routerBean7 = new RouterBean();
        // 设置描述信息
        routerBean7.setDesc("扫码页面");
        // 设置要跳转的Activity对应的Class类型
        routerBean7.setTargetClass(ScanCodeActivity.class);
        // No interceptor list is set for scanCode. Like pay, imageShow, repairDetail and
        // activeDetail, it is registered without interceptor names.
        routerBeanMap.put("community/scanCode", routerBean7);
        // 构建路由对象
        RouterBean routerBean8 = new RouterBean();
        // 设置描述信息
        routerBean8.setDesc("物业缴费明细");
        // 设置要跳转的Activity对应的Class类型
        routerBean8.setTargetClass(ArrearsDetailActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList8 = new ArrayList<>(2);
        interceptorNameList8.add("user.login");
        interceptorNameList8.add("area");
        routerBean8.setInterceptorNames(interceptorNameList8);
        routerBeanMap.put("community/arrearsDetail", routerBean8);
        // 构建路由对象
        RouterBean routerBean9 = new RouterBean();
        // 设置描述信息
        routerBean9.setDesc("报修列表");
        // 设置要跳转的Activity对应的Class类型
        routerBean9.setTargetClass(RepairOrderActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList9 = new ArrayList<>(2);
        interceptorNameList9.add("user.login");
        interceptorNameList9.add("area");
        routerBean9.setInterceptorNames(interceptorNameList9);
        routerBeanMap.put("community/repairList", routerBean9);
        // 构建路由对象
        RouterBean routerBean10 = new RouterBean();
        // 设置描述信息
        routerBean10.setDesc("活动详情");
        // 设置要跳转的Activity对应的Class类型
        routerBean10.setTargetClass(ActiveDetailActivity.class);
        // activeDetail likewise has no interceptors, so only the key, description and target class
        // are set.
        routerBeanMap.put("community/activeDetail", routerBean10);
        // 构建路由对象
        RouterBean routerBean11 = new RouterBean();
        // 设置描述信息
        routerBean11.setDesc("物业缴费");
        // 设置要跳转的Activity对应的Class类型
        routerBean11.setTargetClass(CommunityPayActivity.class);
        // 设置路由拦截器
        List<String> interceptorNameList11 = new ArrayList<>(2);
        interceptorNameList11.add("user.login");
        interceptorNameList11.add("area");
        routerBean11.setInterceptorNames(interceptorNameList11);
        // The path repeats the class name's form, communityPayActivity, and callers must use this
        // exact key to reach CommunityPayActivity with both interceptors.
        routerBeanMap.put("community/communityPayActivity", routerBean11);
    }
}
