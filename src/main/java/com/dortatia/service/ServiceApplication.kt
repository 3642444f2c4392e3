/*
 * Registers this module with the component framework, which calls onCreate at startup to
 * initialise the service and bank-pay API callers in that order.
 */
package com.dortatia.service

import android.app.Application
import web.api.BankPayApiCaller
import web.api.ServiceApiCaller
import com.xiaojinzi.component.anno.ModuleAppAnno
import com.xiaojinzi.component.application.IComponentApplication

@ModuleAppAnno
class ServiceApplication: IComponentApplication {

    override fun onCreate(app: Application) {
        ServiceApiCaller.init()

        BankPayApiCaller.init()
    }

    override fun onDestroy() {
    }
}
