package com.dortatia.login

import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.RouterInterceptor
import io.reactivex.functions.BiConsumer

class LoginResultConsumer(private val chain: RouterInterceptor.Chain) :
    BiConsumer<ActivityResult?, Throwable?> {
    /**
     * Only resultCode 200 resumes the original request; any other result or error ends it with an
     * error.
     */
    override fun accept(t1: ActivityResult?, t2: Throwable?) {
        if (t1?.resultCode == 200) {
            chain.proceed(chain.request())
        } else {
            chain.callback().onError(t2 ?: IllegalStateException("login cancelled"))
        }
    }
}
