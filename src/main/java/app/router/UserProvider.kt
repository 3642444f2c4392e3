package app.router

import com.dortatia.routermodule.UserLoginBean

interface UserProvider {
    fun isLogin():Boolean

    fun getUserLogin():UserLoginBean?

    fun loginOut()
}
