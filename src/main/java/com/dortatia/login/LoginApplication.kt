/*
 * Module lifecycle hook that the component framework calls on app start; it initialises the login
 * API caller and does nothing on destroy.
 */
package com.dortatia.login

import android.app.Application
import app.login.api.LoginApiCaller
import com.xiaojinzi.component.anno.ModuleAppAnno
import com.xiaojinzi.component.application.IComponentApplication

@ModuleAppAnno
class LoginApplication: IComponentApplication {
    override fun onCreate(app: Application) {
        // api 引用的组件初始化
        LoginApiCaller.init()
    }

    override fun onDestroy() {
    }
}
