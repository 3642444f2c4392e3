/*
 * Loads one family member's details by id and deletes that member from a house. The view gets a
 * flag, the detail or null, and the handled error message.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.HouseFamilyDetailView

/**
 * One family member: shown, or removed from the house.
 */
class FamilyDetailPresenter : BasePresenter<HouseFamilyDetailView>() {
    fun getDetail(id: String) {
        disposables.add(MineApiCaller.api.selectHouseFamilyDetail(id).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getDetailResult(true, it, "") }, { view?.getDetailResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun deleteFamily(id: String, houseId: String?, personId: String?) {
        // A null houseId or personId is sent as an empty string, so the request is still made.
        disposables.add(MineApiCaller.api.deleteHouseFamily(id, houseId.orEmpty(), personId.orEmpty()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.deleteFamilyResult(true, "") }, { view?.deleteFamilyResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
