package app.router

import com.dortatia.routermodule.AreaBean

interface AreaProvider {
    fun getArea():AreaBean
}
