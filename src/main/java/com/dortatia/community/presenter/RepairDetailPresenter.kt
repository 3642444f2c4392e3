/*
 * Loads one repair's detail and removes a repair through the same deleteRepair call the list
 * screen uses. Each reports to its own view callback, with ErrorHandler's message on failure.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import community.api.CommunityCaller
import community.view.RepairDetailView

/**
 * A repair's detail, and cancelling it.
 */
class RepairDetailPresenter : BasePresenter<RepairDetailView>() {
    fun getDetail(id: String?) {
        // A null id is sent as an empty string, so the request still goes out.
        disposables.add(CommunityCaller.api.getRepairDetail(id ?: "").compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getDetailResult(true, it, "") }, { view?.getDetailResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun deleteRepair(id: String) {
        disposables.add(CommunityCaller.api.deleteRepair(id).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.deleteResult(true, "") }, { view?.deleteResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
