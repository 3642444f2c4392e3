/*
 * Lets a route marked "area" continue only after an area has been chosen through the AreaProvider
 * service. If no area is set, it opens the area-selection page via MineApi. It then hands that
 * page's result to AreaInterceptorResultCallback, which either proceeds with the original request
 * or ends the route with an error.
 */
package com.dortatia.mine

import app.router.AreaProvider
import app.util.LogHelper
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.InterceptorAnno
import com.xiaojinzi.component.error.ServiceNotFoundException
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.service.ServiceManager

@InterceptorAnno("area")
class AreaInterceptor : RouterInterceptor {

    /**
     * 路由拦截
     * @param chain 拦截器相关的参数，包含[RouterRequest]实例
     */
    override fun intercept(chain: RouterInterceptor.Chain) {

        val request = chain.request()
        val context = request.rawContext
        // 获取  AreaService 的实例
        val areaService: AreaProvider? = ServiceManager.get(AreaProvider::class.java)

        // With no registered AreaProvider, the route fails at once instead of proceeding.
        if (areaService == null) {
            chain.callback().onError(ServiceNotFoundException("can't found UserService"))
        } else {

            if (areaService.getArea() != null) {
                // 已选择小区
                LogHelper.log(" 已选择小区，正在跳转")
                chain.proceed(chain.request())
            } else {
                LogHelper.log(" 需先先择小区")
                // 先跳转选择小区，选择成功后再继续执行
                if (context != null) {
                    // The route is decided later by the selection page's result: resultCode 200
                    // proceeds with the same request, and anything else ends it with an error.
                    Router.withApi(MineApi::class.java)
                            .goToSelectArea(context)
                            ?.subscribe(AreaInterceptorResultCallback(chain))
                }
            }

        }

    }
}
