package app.router

import android.content.Context

interface AppRouter {
    fun openLogin(context: Context)

    fun openLoginWithArgs(context: Context,type:Int,title:String,content:String)

    fun loginOut()
}
