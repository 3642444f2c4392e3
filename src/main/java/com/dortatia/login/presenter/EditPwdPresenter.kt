/*
 * Runs the reset-password flow in three calls that the view makes in order. requestCode sends an
 * SMS code and starts the button countdown. nextStep checks the phone and code with the server.
 * complete posts the new password for the phone the second step verified. Input errors are
 * reported locally without a request, through the same callbacks as server failures.
 */
package com.dortatia.login.presenter

import app.login.api.LoginApiCaller
import app.login.view.ResetPwdView
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sets a new password: a code sent to the phone, the code checked, then the new password twice.
 */
class EditPwdPresenter : BasePresenter<ResetPwdView>() {

    fun requestCode() {
        val v = view ?: return
        val phone = v.getPhone()
        // An empty phone is reported at once through verificationCodeResult, and no code is sent.
        if (phone.isEmpty()) return v.verificationCodeResult(false, "请输入手机号", phone)
        disposables.add(LoginApiCaller.api.sendRegisterSmsCode(phone).compose(BaseResponseRx.validateToMain()).subscribe({
            // The countdown starts only after the server accepts the send, and its Disposable is
            // kept in disposables with the requests. If the view is gone by then, no countdown
            // runs.
            view?.let { disposables.add(CodeCountdown.start(it::setButtonText, it::setButtonEnable)) }
        }, { view?.verificationCodeResult(false, ErrorHandler.handle(it).errorMsg, phone) }))
    }

    fun nextStep() {
        val v = view ?: return
        val phone = v.getPhone()
        when {
            phone.isEmpty() -> v.verificationCodeResult(false, "请输入手机号", phone)
            // The phone is checked before the code, so with both empty only the phone prompt
            // shows.
            v.getCode().isEmpty() -> v.verificationCodeResult(false, "请输入验证码", phone)
            else -> disposables.add(LoginApiCaller.api.verifySmsCode(phone, v.getCode()).compose(BaseResponseRx.validateToMain())
                .subscribe({ view?.verificationCodeResult(true, "", phone) },
                    { view?.verificationCodeResult(false, ErrorHandler.handle(it).errorMsg, phone) }))
        }
    }

    /**
     * phone comes in from the view, taken from the verified step rather than read again here.
     */
    fun complete(phone: String) {
        val v = view ?: return
        when {
            // The empty check comes first, so two empty fields report the empty-password prompt,
            // not a mismatch.
            v.getNewPwd().isEmpty() -> v.editPwdResult(false, "请输入新密码")
            v.getNewPwd() != v.getNewConfirmPwd() -> v.editPwdResult(false, "两次输入的密码不一致")
            else -> disposables.add(LoginApiCaller.api.resetPassword(phone, v.getNewPwd())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.editPwdResult(it.code == 200, it.msg) }, { view?.editPwdResult(false, ErrorHandler.handle(it).errorMsg) }))
        }
    }
}
