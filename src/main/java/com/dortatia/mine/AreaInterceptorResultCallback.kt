package com.dortatia.mine

import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.RouterInterceptor
import io.reactivex.functions.BiConsumer

class AreaInterceptorResultCallback(private val chain: RouterInterceptor.Chain) : BiConsumer<ActivityResult?, Throwable?> {
    /**
     * t2 is not read, so an error from the selection page never lets the route proceed.
     */
    override fun accept(t1: ActivityResult?, t2: Throwable?) {
        // 选择小区成功后继续执行
        if (t1 != null && t1.resultCode == 200) {
            chain.proceed(chain.request())
        }
    }
}
