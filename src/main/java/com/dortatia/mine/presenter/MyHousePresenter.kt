/*
 * Loads the user's houses for the current area id and gives them to the view as a MutableList, or
 * null with the handled error message.
 */
package com.dortatia.mine.presenter

import app.area.AreaServiceImpl
import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.MyHouseView

/**
 * The houses bound to the user in the current community.
 */
class MyHousePresenter : BasePresenter<MyHouseView>() {
    fun loadHouses() {
        disposables.add(MineApiCaller.api.queryMyHouse(AreaServiceImpl.getCurrentAreaId()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.queryMyHouseResult(true, it.toMutableList(), "") }, { view?.queryMyHouseResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
