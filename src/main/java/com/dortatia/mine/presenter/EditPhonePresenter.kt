/*
 * Changes the user's phone number in two steps. First a code is requested for the number typed
 * into the view, then that number and the code are submitted together. Every outcome, including an
 * empty field, is reported through updatePhoneResult. A running countdown drives the send button.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.login.presenter.CodeCountdown
import mine.callback.UpdatePhoneView

/**
 * Changing the phone number: a code sent to the new number, then the number changed with it.
 */
class EditPhonePresenter : BasePresenter<UpdatePhoneView>() {
    fun sendCode() {
        val v = view ?: return
        // sendCode has no error callback of its own, so an empty number is reported as a failed
        // update with an empty phone.
        if (v.getPhone().isEmpty()) return v.updatePhoneResult(false, "", "请输入新手机号")
        disposables.add(MineApiCaller.api.updateTelFindSmsCode(v.getPhone()).compose(BaseResponseRx.validateToMain()).subscribe({
            view?.let { disposables.add(CodeCountdown.start(it::setButtonText, it::setButtonEnable)) }
        }, { view?.updatePhoneResult(false, "", ErrorHandler.handle(it).errorMsg) }))
    }

    fun updatePhone() {
        val v = view ?: return
        // The number is read once, so both callbacks report the same number that was sent.
        val phone = v.getPhone()
        when {
            phone.isEmpty() -> v.updatePhoneResult(false, phone, "请输入新手机号")
            v.getCode().isEmpty() -> v.updatePhoneResult(false, phone, "请输入验证码")
            else -> disposables.add(MineApiCaller.api.updateUserTel(phone, v.getCode()).compose(BaseResponseRx.validateToMain())
                .subscribe({ view?.updatePhoneResult(true, phone, "") }, { view?.updatePhoneResult(false, phone, ErrorHandler.handle(it).errorMsg) }))
        }
    }
}
