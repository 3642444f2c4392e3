/*
 * Requests a verification code for adding a car to a car park, then submits the car together with
 * that code. Both steps read the form fields from the view at the moment of the call. An empty
 * phone, plate or code is reported through addCarResult(false, ...) and sends no request. A failed
 * code request is reported through the same callback.
 */
package com.dortatia.mine.presenter

import app.area.AreaServiceImpl
import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.login.presenter.CodeCountdown
import mine.callback.AddCarView

/**
 * Adding a car to a car park, confirmed by a code sent to the car owner's phone.
 */
class CarParkAddCarPresenter : BasePresenter<AddCarView>() {
    fun sendCode(carParkId: String?) {
        val v = view ?: return
        if (v.getPhone().isEmpty()) return v.addCarResult(false, "请输入手机号")
        // Besides the phone, the code request carries the name, the plate and the car park; a null
        // carParkId is sent as an empty string.
        disposables.add(MineApiCaller.api.sendAddCarCode(v.getPhone(), AreaServiceImpl.getCurrentAreaId(), v.getName(), v.getCarNum(), carParkId.orEmpty())
            .compose(BaseResponseRx.validateToMain()).subscribe({
                // The button countdown starts only after the code has been sent, and its
                // disposable is kept in disposables alongside the requests.
                view?.let { disposables.add(CodeCountdown.start(it::setButtonText, it::setButtonEnable)) }
            }, { view?.addCarResult(false, ErrorHandler.handle(it).errorMsg) }))
    }

    fun addCar(carParkId: String) {
        val v = view ?: return
        // The fields are checked in the order plate, phone, code, and only the first empty one is
        // reported.
        when {
            v.getCarNum().isEmpty() -> v.addCarResult(false, "请输入车牌号")
            v.getPhone().isEmpty() -> v.addCarResult(false, "请输入手机号")
            v.getCode().isEmpty() -> v.addCarResult(false, "请输入验证码")
            else -> disposables.add(MineApiCaller.api.carParkAddCar(v.getCarNum(), v.getName(), v.getPhone(), AreaServiceImpl.getCurrentAreaId(), carParkId, v.getCode())
                .compose(BaseResponseRx.validateToMain())
                .subscribe({ view?.addCarResult(true, "") }, { view?.addCarResult(false, ErrorHandler.handle(it).errorMsg) }))
        }
    }
}
