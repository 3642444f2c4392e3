/*
 * Lists a car park's cars, turns the sending of its arrears to those cars on or off, and removes
 * one car from it. Each answer goes to the matching view callback, and failures carry the handled
 * error message.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.CarParkDetailView

/**
 * A car park's cars, removing one, and whether its arrears are sent to its cars (reType 1 or 0).
 */
class CarParkDetailPresenter : BasePresenter<CarParkDetailView>() {
    fun getCars(carparkId: String) {
        // The list is handed over as a MutableList that the view can change.
        disposables.add(MineApiCaller.api.carParkInfo(carparkId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getCarsResult(true, it.toMutableList(), "") }, { view?.getCarsResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun setArrearsToCar(reType: Int, carparkId: String) {
        // reType is passed back in both outcomes, so the view can tell which setting the answer
        // belongs to.
        disposables.add(MineApiCaller.api.arrearsToCar(reType, carparkId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.arrearsToCarResult(true, "", reType) }, { view?.arrearsToCarResult(false, ErrorHandler.handle(it).errorMsg, reType) }))
    }

    fun deleteCar(carId: String) {
        // A success carries a fixed message for the view to display.
        disposables.add(MineApiCaller.api.untyingCarForPark(carId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.deleteCarResult(true, "删除成功") }, { view?.deleteCarResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
