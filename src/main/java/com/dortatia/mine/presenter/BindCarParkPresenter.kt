/*
 * Loads the car parks for the current area id, then binds or unbinds a selection of them. Each
 * selection goes out as one comma-joined string, so ["7","9"] becomes "7,9". Every answer reaches
 * the matching view callback with a success flag and, on failure, the handled error message. The
 * view is read only when the answer arrives, so a detached view gets nothing. Each subscription is
 * kept in disposables.
 */
package com.dortatia.mine.presenter

import app.area.AreaServiceImpl
import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.CarParkView

/**
 * All the user's car parks in the current community, and binding or unbinding the chosen ones.
 */
class BindCarParkPresenter : BasePresenter<CarParkView>() {
    fun getCarParkList() {
        disposables.add(MineApiCaller.api.getUserBindingCarPark(AreaServiceImpl.getCurrentAreaId()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.carParkListResult(true, it, "") }, { view?.carParkListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun bindCarParks(ids: List<String>) {
        disposables.add(MineApiCaller.api.bindCarParks(ids.joinToString(",")).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.bindCarParksResult(true, "") }, { view?.bindCarParksResult(false, ErrorHandler.handle(it).errorMsg) }))
    }

    fun unBindCarPark(ids: List<String>) {
        disposables.add(MineApiCaller.api.untyingCarParks(ids.joinToString(",")).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.unBindCarParkResult(true, "") }, { view?.unBindCarParkResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
