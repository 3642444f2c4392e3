/*
 * Drives the prepay screen's steps, each one request whose answer goes to its own view callback.
 * The steps are the resources of a community, then a resource's fee types, then the date its fee
 * is paid to, then the amount for some months. Each later step needs the resourceId and reType
 * from the first, and from the third on the costTypeId from the second, so the view calls them in
 * that order. Every failure reaches the view as null data with ErrorHandler's message.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import community.api.CommunityCaller
import community.view.PrepayView

/**
 * Prepaying a fee: the resources, their fee types, the date paid to, and the amount of a cycle.
 */
class PerpayPresenter : BasePresenter<PrepayView>() {
    fun fetchResources(areaId: String?) {
        // A null community is sent as an empty string rather than skipping the request.
        disposables.add(CommunityCaller.api.getPrepayResources(areaId ?: "").compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getResourceResult(true, it.toMutableList(), "") }, { view?.getResourceResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun fetchCostTypes(resourceId: String, reType: Int) {
        disposables.add(CommunityCaller.api.getPrepayCostTypes(resourceId, reType).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getCostTypeResult(true, it.toMutableList(), "") }, { view?.getCostTypeResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    /** The date the fee is paid to. */
    fun fetchPayEndDate(resourceId: String, reType: Int, costTypeId: String) {
        // Unlike the other calls here, this API call takes reType before resourceId.
        disposables.add(CommunityCaller.api.getPrepayEndDate(reType, resourceId, costTypeId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.prepayPayEndDateResult(true, it, "") }, { view?.prepayPayEndDateResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    /** The amount of [cycle] months from that date. */
    fun fetchArrears(cycle: Int, chargeSet: Int, resourceId: String, reType: Int, costTypeId: String) {
        // cycle and chargeSet are passed through unchanged; the amount comes back as the server
        // computes it.
        disposables.add(CommunityCaller.api.calcPrepayArrears(cycle, chargeSet, resourceId, reType, costTypeId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getArrResult(true, it, "") }, { view?.getArrResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
