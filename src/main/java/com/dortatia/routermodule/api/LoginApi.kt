/*
 * Declares navigation calls for the "login" host; the three calls with paths open a screen for a
 * result and return Single<ActivityResult>.
 */
package com.dortatia.routermodule.api

import android.content.Context
import com.xiaojinzi.component.anno.ParameterAnno
import com.xiaojinzi.component.anno.router.HostAnno
import com.xiaojinzi.component.anno.router.NavigateAnno
import com.xiaojinzi.component.anno.router.PathAnno
import com.xiaojinzi.component.anno.router.RequestCodeAnno
import com.xiaojinzi.component.anno.router.RouterApiAnno
import com.xiaojinzi.component.bean.ActivityResult
import io.reactivex.Completable
import io.reactivex.Single

@HostAnno("login")
@RouterApiAnno
interface LoginApi {

    fun goToLogin(context: Context): Completable

    /**
     * type defaults to 1 when omitted, whereas goToLoginPwd below requires the caller to pass it.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("loginPhone")
    @RequestCodeAnno
    fun goToLoginPhone(context: Context,
                       @ParameterAnno("type") type:Int = 1
    ): Single<ActivityResult>

    @NavigateAnno(forResult = true)
    @PathAnno("loginPwd")
    @RequestCodeAnno
    fun goToLoginPwd(context: Context,
                     @ParameterAnno("type") type:Int
    ): Single<ActivityResult>

    /**
     * Opens the "endCode" path with a title argument, despite the method's name, and returns that
     * screen's result.
     */
    @NavigateAnno(forResult = true)
    @PathAnno("endCode")
    @RequestCodeAnno
    fun goToEditPwd(context: Context,
                    @ParameterAnno("title") title:String
    ): Single<ActivityResult>


}
