/*
 * Declares the router interface for host "app"; goToAppMain opens its "main" path and returns a
 * Completable for the navigation.
 */
package com.dortatia.routermodule.api

import android.content.Context
import com.xiaojinzi.component.anno.router.HostAnno
import com.xiaojinzi.component.anno.router.PathAnno
import com.xiaojinzi.component.anno.router.RouterApiAnno
import io.reactivex.Completable

@HostAnno("app")
@RouterApiAnno
interface AppApi {

    @PathAnno("main")
    fun goToAppMain(context: Context): Completable


}
