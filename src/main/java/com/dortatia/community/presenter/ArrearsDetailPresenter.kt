/*
 * Fetches one fee's detail rows for a resource and passes them, or ErrorHandler's message, to the
 * view.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import community.api.CommunityCaller
import community.view.ArrearsDetailView

/**
 * A fee's unpaid months, oldest first.
 */
class ArrearsDetailPresenter : BasePresenter<ArrearsDetailView>() {
    fun loadDetail(costTypeId: String?, resourceId: String?) {
        // Null ids are sent as empty strings, and a failure passes null rows.
        disposables.add(CommunityCaller.api.getArrearsDetails(costTypeId ?: "", resourceId ?: "").compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getListResult(true, it, "") }, { view?.getListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
