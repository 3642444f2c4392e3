/*
 * Loads the user's cars for the current area id and hands them to the view as a MutableList; on
 * failure it hands over null and the handled error message.
 */
package com.dortatia.mine.presenter

import app.area.AreaServiceImpl
import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.CarListView

/**
 * The cars bound to the user in the current community.
 */
class MyCarPresenter : BasePresenter<CarListView>() {
    fun getCarList() {
        disposables.add(MineApiCaller.api.selectMyCars(AreaServiceImpl.getCurrentAreaId()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getCarListResult(true, it.toMutableList(), "") }, { view?.getCarListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
