/*
 * Registers five routes under host "login" in the inherited routerBeanMap after the parent's
 * initMap runs. Each route maps a "login/..." key to an Activity class with a description, and
 * none of them sets interceptor names.
 */
package com.xiaojinzi.component.impl;

import androidx.annotation.Keep;

import com.dortatia.login.GlobalEmptyActivity;
import com.dortatia.login.MainActivity;
import com.dortatia.login.activity.EditPwdActivity;
import com.dortatia.login.activity.LoginByPhoneActivity;
import com.dortatia.login.activity.LoginByPwdActivity;
import com.xiaojinzi.component.bean.RouterBean;

/**
 * 一个主要功能是初始化Map<String,RouteBean>对象的类<br>
 */
@Keep
public final class LoginRouterGenerated extends ModuleRouterImpl {

    @Override
    public String getHost() {
        return "login";
    }

    @Override
    public void initMap() {
        super.initMap();
        /****************** 预处理集合初始化 ****************/
        // 构建路由对象
        RouterBean routerBean0 = new RouterBean();
        // 设置描述信息
        routerBean0.setDesc("业务组件1的测试界面");
        // 设置要跳转的Activity对应的Class类型
        routerBean0.setTargetClass(GlobalEmptyActivity.class);
        // login/test and login/login carry the same description, so only their key and target
        // class tell them apart.
        routerBeanMap.put("login/test", routerBean0);
        // 构建路由对象
        RouterBean routerBean1 = new RouterBean();
        // 设置描述信息
        routerBean1.setDesc("修改密码/设置密码");
        // 设置要跳转的Activity对应的Class类型
        routerBean1.setTargetClass(EditPwdActivity.class);
        routerBeanMap.put("login/endCode", routerBean1);
        // 构建路由对象
        RouterBean routerBean2 = new RouterBean();
        // 设置描述信息
        routerBean2.setDesc("密码登录");
        // 设置要跳转的Activity对应的Class类型
        routerBean2.setTargetClass(LoginByPwdActivity.class);
        routerBeanMap.put("login/loginPwd", routerBean2);
        // 构建路由对象
        RouterBean routerBean3 = new RouterBean();
        // 设置描述信息
        routerBean3.setDesc("业务组件1的测试界面");
        // 设置要跳转的Activity对应的Class类型
        routerBean3.setTargetClass(MainActivity.class);
        // This MainActivity is the login package's own class, not the one from the app module that
        // is registered as "app/main".
        routerBeanMap.put("login/login", routerBean3);
        // 构建路由对象
        RouterBean routerBean4 = new RouterBean();
        // 设置描述信息
        routerBean4.setDesc("手机号登录");
        // 设置要跳转的Activity对应的Class类型
        routerBean4.setTargetClass(LoginByPhoneActivity.class);
        // An entry added with a key already in the map replaces the earlier bean, so each path
        // here must stay distinct.
        routerBeanMap.put("login/loginPhone", routerBean4);
    }
}
