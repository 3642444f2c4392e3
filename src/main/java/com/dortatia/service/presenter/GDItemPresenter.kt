/*
 * Fetches the sub-items under one city service and hands them, or ErrorHandler's message on
 * failure, to the attached view.
 */
package com.dortatia.service.presenter

import app.popup.loading.BasePresenter
import app.resource.ids.view.GDItemView
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import web.api.ServiceApiCaller

/**
 * The sub-items of a city service.
 */
class GDItemPresenter : BasePresenter<GDItemView>() {
    fun getList(cityServiceId: String?) {
        // A null id is sent as an empty string. Success passes an empty message and failure passes
        // a null list. Nothing is delivered while no view is attached.
        disposables.add(ServiceApiCaller.api.getGdItems(cityServiceId ?: "").compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getListResult(true, it, "") }, { view?.getListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
