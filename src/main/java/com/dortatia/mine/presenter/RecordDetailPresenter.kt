/*
 * Loads one paid bill's details by id, sending an empty string for a null id, and passes the
 * details or null with the error to the view.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.PayDetailView

/**
 * One paid bill with its charge items.
 */
class RecordDetailPresenter : BasePresenter<PayDetailView>() {
    fun requestDetail(billId: String?) {
        disposables.add(MineApiCaller.api.selectPayDetails(billId.orEmpty()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getDataResult(true, it, "") }, { view?.getDataResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
