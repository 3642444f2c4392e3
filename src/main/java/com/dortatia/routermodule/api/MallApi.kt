/*
 * Declares two calls for the "mall" host opening the "mallActivity" and "mallActivity2" paths;
 * each takes only a Context and returns a Completable.
 */
package com.dortatia.routermodule.api

import android.content.Context
import com.xiaojinzi.component.anno.router.HostAnno
import com.xiaojinzi.component.anno.router.PathAnno
import com.xiaojinzi.component.anno.router.RouterApiAnno
import io.reactivex.Completable

@HostAnno("mall")
@RouterApiAnno
interface MallApi {

    @PathAnno("mallActivity")
    fun goToMall(context: Context): Completable

    @PathAnno("mallActivity2")
    fun goToMall2(context: Context): Completable

}
