/*
 * Loads the bills paid in an area page by page and asks the server to print one bill on a given
 * printer. A null areaId is sent as an empty string in both calls.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.PaymentListView

/**
 * The bills paid in the current community, ten a page, and a paid bill sent to a printer.
 */
class PaymentRecordPresenter : BasePresenter<PaymentListView>() {
    fun getPaymentList(page: Int, areaId: String?) {
        // The page size is fixed at 10, and page is passed on exactly as the caller gives it.
        disposables.add(MineApiCaller.api.selectPayRecord(page, 10, areaId.orEmpty()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getPaymentListResult(true, it, "") }, { view?.getPaymentListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun printBill(billId: String, areaId: String?, printerSn: String) {
        // The outcome appears only as a toast: a fixed sent message with 0 on success, and the
        // handled error with 2 on failure.
        disposables.add(MineApiCaller.api.printBill(billId, areaId.orEmpty(), printerSn).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.showToast("已发送打印", 0) }, { view?.showToast(ErrorHandler.handle(it).errorMsg, 2) }))
    }
}
