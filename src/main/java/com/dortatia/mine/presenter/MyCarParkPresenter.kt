/*
 * Loads the car parks bound to the user for the current area id and passes them to the view as a
 * MutableList, or null together with the error message.
 */
package com.dortatia.mine.presenter

import app.area.AreaServiceImpl
import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.UserCarParkView

/**
 * The car parks bound to the user in the current community.
 */
class MyCarParkPresenter : BasePresenter<UserCarParkView>() {
    fun getUserCarPark() {
        disposables.add(MineApiCaller.api.getUserCarPark(AreaServiceImpl.getCurrentAreaId()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.userCarParkResult(true, it.toMutableList(), "") }, { view?.userCarParkResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
