/*
 * Module application hook, marked for the component framework, that calls CommunityCaller.init()
 * when the module is created and does nothing on destroy.
 */
package com.dortatia.community

import android.app.Application

import community.api.CommunityCaller

import com.xiaojinzi.component.anno.ModuleAppAnno
import com.xiaojinzi.component.application.IComponentApplication

@ModuleAppAnno
class CommunityApplication : IComponentApplication {

    override fun onCreate(app: Application) {
        CommunityCaller.init()
    }

    override fun onDestroy() {

    }

}
