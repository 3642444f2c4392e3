/*
 * Loads the full list of city services and passes it, or ErrorHandler's message on failure, to the
 * attached view.
 */
package com.dortatia.service.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.service.view.ServiceView
import web.api.ServiceApiCaller

/**
 * The city services, in their groups.
 */
class ServicePresenter : BasePresenter<ServiceView>() {
    fun getServiceList() {
        // Success gives an empty message and failure a null list. Results are dropped while the
        // view is null.
        disposables.add(ServiceApiCaller.api.getServiceItems().compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getListResult(true, it, "") }, { view?.getListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
