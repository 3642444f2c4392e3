/*
 * Serves AppRouter to the component router. openLogin routes to LoginApi's phone-login page. The
 * other two calls only set or clear the account triple that this instance holds.
 */
package app.module.main

import android.content.Context
import app.router.AppRouter
import com.dortatia.routermodule.api.LoginApi
import com.xiaojinzi.component.anno.ServiceAnno
import com.xiaojinzi.component.impl.Router

/**
 * The app's own services to the modules: opening the login, and the account that the app's door
 * service is signed in with.
 */
@ServiceAnno(AppRouter::class)
class AppServiceImpl : AppRouter {
    /** The signed-in account: its status, user id and password; null when signed out. */
    var account: Triple<Int, String?, String?>? = null

    override fun openLogin(context: Context) {
        // Subscribing starts the routing. The empty error callback keeps a routing error from
        // reaching RxJava's global error handler.
        Router.withApi(LoginApi::class.java).goToLoginPhone(context).subscribe({}, {})
    }

    override fun openLoginWithArgs(context: Context, status: Int, userId: String?, password: String?) {
        account = Triple(status, userId, password)
    }

    override fun loginOut() {
        account = null
    }
}
