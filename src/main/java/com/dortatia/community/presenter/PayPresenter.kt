/*
 * Loads the community's pay types and turns one of three kinds of bill into a pay order: all
 * arrears of a resource, chosen months of one fee, or months paid ahead. Each order method returns
 * silently when no pay type is chosen. Otherwise it maps the request's fields and the pay type's
 * name, type, aisle and id onto its own API call and hands the Observable to order, the one place
 * that subscribes and reports to requestPay. The three API calls take these arguments in different
 * orders, so each must follow its own declaration.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.community.module.ArrearsDetailRequest
import com.dortatia.community.module.ArrearsPayRequest
import com.dortatia.community.module.Pay
import com.dortatia.community.module.PayType
import com.dortatia.community.module.PerPayRequest
import community.api.CommunityCaller
import community.view.PayView
import io.reactivex.Observable

/**
 * The community's pay types, and the pay order of a bill in the chosen one.
 */
class PayPresenter : BasePresenter<PayView>() {
    fun selectPayType(areaId: String?) {
        disposables.add(CommunityCaller.api.getPayTypes(areaId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.selectPayTypeResult(true, it.toMutableList(), "") }, { view?.selectPayTypeResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    /** All of a resource's arrears; [list]: the fee types chosen, as the caller sends them. */
    fun payArrears(data: ArrearsPayRequest, payType: PayType?, areaId: String?, list: String?) {
        // Without a chosen pay type no request is sent and the view hears nothing.
        payType ?: return
        order(CommunityCaller.api.payArrears(data.payment, areaId, data.reType, data.requestType, data.id, list,
            payType.payTypeName, payType.payType, payType.payAisleId, payType.payTypeId))
    }

    /** The months chosen of one fee. */
    fun payArrearsDetail(data: ArrearsDetailRequest, payType: PayType?, areaId: String?) {
        payType ?: return
        // Missing resource or fee ids are sent as empty strings, and the chosen months go as
        // timeList's toString form.
        order(CommunityCaller.api.payArrearsDetails(data.resourceId ?: "", data.costTypeId ?: "", data.payment, data.timeList.toString(),
            areaId ?: "", payType.payType, payType.payTypeName, payType.payTypeId, payType.payAisleId))
    }

    /** A prepayment of some months of a fee. */
    fun perPay(data: PerPayRequest, payType: PayType?, areaId: String?) {
        payType ?: return
        order(CommunityCaller.api.prepayOrder(data.resourceId, data.reType, data.cycle, data.costTypeId, areaId, payType.payType,
            payType.payTypeId, payType.payTypeName, payType.payAisleId, data.chargeSet, data.totalNum))
    }

    private fun order(request: Observable<com.dortatia.common.net.BaseResponse<Pay>>) {
        // All three orders share this subscription, so success always reaches requestPay with the
        // Pay and an empty message.
        disposables.add(request.compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.requestPay(true, it, "") }, { view?.requestPay(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
