/*
 * Declares navigation calls for the "service" host, including two overloads that both open the
 * "webView" path.
 */
package com.dortatia.routermodule.api

import android.content.Context
import com.xiaojinzi.component.anno.ParameterAnno
import com.xiaojinzi.component.anno.router.HostAnno
import com.xiaojinzi.component.anno.router.PathAnno
import com.xiaojinzi.component.anno.router.RouterApiAnno
import io.reactivex.Completable

@HostAnno("service")
@RouterApiAnno
interface ServiceApi {

    @PathAnno("gdItem")
    fun goToGDitem(context: Context,
                   @ParameterAnno("title") title: String,
                   @ParameterAnno("id") id: String): Completable

    /**
     * id defaults to an empty string and resourceType to -1, so a call with only type, title and
     * url still sends both keys.
     */
    @PathAnno("webView")
    fun goToWebView(context: Context,
                    @ParameterAnno("type") type:Int,
                    @ParameterAnno("title") title:String,
                    @ParameterAnno("url") url:String,
                    @ParameterAnno("id") id:String = "",
                    @ParameterAnno("resourceType") resourceType:Int = -1): Completable
    /**
     * This overload has no defaults and adds a Referer key, so callers wanting it must supply id
     * and resourceType explicitly.
     */
    @PathAnno("webView")
    fun goToWebView(context: Context,
                    @ParameterAnno("type") type:Int,
                    @ParameterAnno("title") title:String,
                    @ParameterAnno("url") url:String,
                    @ParameterAnno("id") id:String,
                    @ParameterAnno("resourceType") resourceType:Int,
                    @ParameterAnno("Referer") referer:String): Completable
}
