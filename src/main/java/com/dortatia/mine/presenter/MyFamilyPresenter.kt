/*
 * Loads the family members of one house; a null houseId is sent as an empty string, and failures
 * give null with the message.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.HouseFamilyListView

/**
 * The family members of one house.
 */
class MyFamilyPresenter : BasePresenter<HouseFamilyListView>() {
    fun loadFamilies(houseId: String?) {
        disposables.add(MineApiCaller.api.selectMyHouseFamily(houseId.orEmpty()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getListResult(true, it.toMutableList(), "") }, { view?.getListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
