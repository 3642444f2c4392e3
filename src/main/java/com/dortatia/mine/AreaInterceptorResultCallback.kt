package com.dortatia.mine

import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.RouterInterceptor
import io.reactivex.functions.BiConsumer

class AreaInterceptorResultCallback(private val chain: RouterInterceptor.Chain) : BiConsumer<ActivityResult?, Throwable?> {
    /**
     * Any other result, or an error from the selection page, ends the route with an error.
     */
    override fun accept(t1: ActivityResult?, t2: Throwable?) {
        // 选择小区成功后继续执行
        if (t1 != null && t1.resultCode == 200) {
            chain.proceed(chain.request())
        } else {
            chain.callback().onError(t2 ?: IllegalStateException("no area chosen"))
        }
    }
}
