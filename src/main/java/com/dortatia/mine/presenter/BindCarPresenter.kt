/*
 * Loads the cars for the current area id, then binds or unbinds the chosen ones. The ids are sent
 * as one comma-joined string, and each outcome goes to its own view callback with a flag and an
 * error message.
 */
package com.dortatia.mine.presenter

import app.area.AreaServiceImpl
import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.CarView

/**
 * All the user's cars in the current community, and binding or unbinding the chosen ones.
 */
class BindCarPresenter : BasePresenter<CarView>() {
    fun getCarList() {
        disposables.add(MineApiCaller.api.selectAllCarsInfo(AreaServiceImpl.getCurrentAreaId()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getCarListResult(true, it, "") }, { view?.getCarListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun bindCars(ids: List<String>) {
        disposables.add(MineApiCaller.api.batchBindCars(ids.joinToString(",")).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.bindCarsResult(true, "") }, { view?.bindCarsResult(false, ErrorHandler.handle(it).errorMsg) }))
    }

    /**
     * An empty list joins to an empty string, which is sent as it is.
     */
    fun unBindCars(ids: List<String>) {
        disposables.add(MineApiCaller.api.batchUnBindCars(ids.joinToString(",")).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.unBindCarsResult(true, "") }, { view?.unBindCarsResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
