/*
 * Registered as a module application, it calls SocialLoginCaller.init when the app starts, before
 * anything uses SocialLoginCaller.api. Destroying the module does nothing.
 */
package com.dortatia.mall

import android.app.Application
import app.login.social.SocialLoginCaller
import com.xiaojinzi.component.anno.ModuleAppAnno
import com.xiaojinzi.component.application.IComponentApplication

/**
 * The mall module's start: sets up the caller of the mall login.
 */
@ModuleAppAnno
class MallApplication : IComponentApplication {
    override fun onCreate(app: Application) {
        SocialLoginCaller.init()
    }

    override fun onDestroy() {
    }
}
