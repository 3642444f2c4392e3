/*
 * Module startup hook: when the module is created, it initializes MineApiCaller and then
 * FileCaller, and it does nothing when the module is destroyed.
 */
package com.dortatia.mine

import android.app.Application
import app.mine.api.MineApiCaller
import com.dortatia.common.net.FileCaller
import com.xiaojinzi.component.anno.ModuleAppAnno
import com.xiaojinzi.component.application.IComponentApplication

/**
 * modules的 application
 */
@ModuleAppAnno
class MineApplication : IComponentApplication {
    override fun onCreate(app: Application) {
        MineApiCaller.init()
        FileCaller.init()
    }

    override fun onDestroy() {}
}
