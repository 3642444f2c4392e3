/*
 * Router interceptor named "user.login" that lets a route go on only for a logged-in user.
 * Otherwise it opens the phone login screen and passes the result to LoginResultConsumer, which
 * either proceeds with the chain or fails it.
 */
package com.dortatia.login

import app.router.UserProvider
import app.util.LogHelper
import com.dortatia.routermodule.api.LoginApi
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.error.ServiceNotFoundException
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.service.ServiceManager

@InterceptorAnno("user.login")
class LoginInterceptor : RouterInterceptor {
    override fun intercept(chain: RouterInterceptor.Chain) {
        val request = chain.request()
        val context = request.rawContext
        //如果当前是已经登录了,就执行下一个拦截器,否则就引导用户登录
        val userService = ServiceManager.get<UserProvider>(UserProvider::class.java)
        // Without a registered UserProvider the login state cannot be checked, so the chain ends
        // with ServiceNotFoundException.
        if (userService == null) {
            //跳转失败
            chain.callback().onError(ServiceNotFoundException("can't found UserService"))
        } else {
            if (userService.isLogin) {
                //用户已经登录
                //执行下一个拦截器
                LogHelper.log("${chain.request().activity?.componentName?.shortClassName}已经登录，正在跳转")
                // Passing the same request again forwards it unchanged to the next interceptor.
                chain.proceed(chain.request())
            } else {
                LogHelper.log("需先登录")
                context?.let {
                    Router.withApi(LoginApi::class.java)
                        .goToLoginPhone(it, 2)?.subscribe(LoginResultConsumer(chain))
                }
            }
        }

    }

}
