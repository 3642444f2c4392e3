/*
 * Navigation contract for opening login, with optional status and credentials, and for logging
 * out.
 */
package app.router

import android.content.Context

interface AppRouter {
    fun openLogin(context: Context)

    fun openLoginWithArgs(context: Context, status: Int, userId: String?, password: String?)

    fun loginOut()
}
