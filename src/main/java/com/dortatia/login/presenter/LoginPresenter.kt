/*
 * Logs a user in by phone with an SMS code or with a password, checking the fields are filled
 * before any request. Every outcome is reported through the view's loginResult. Both login paths
 * build a request and hand it to login, the one place that subscribes, so a success always carries
 * the UserLoginBean. sendVerifyCode starts the button countdown only once the server has sent the
 * code.
 */
package com.dortatia.login.presenter

import app.login.api.LoginApiCaller
import app.login.view.LoginView
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.routermodule.UserLoginBean
import io.reactivex.Observable

/**
 * Logs in by phone and SMS code, or by phone and password.
 */
class LoginPresenter : BasePresenter<LoginView>() {

    fun sendVerifyCode() {
        val v = view ?: return
        val phone = v.getPhoneNum()
        if (phone.isEmpty()) return v.loginResult(false, null, "请输入手机号")
        disposables.add(LoginApiCaller.api.sendLoginSmsCode(phone).compose(BaseResponseRx.validateToMain()).subscribe({
            view?.let { disposables.add(CodeCountdown.start(it::setButtonText, it::setButtonEnable)) }
        }, { view?.loginResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun loginByPhone() {
        val v = view ?: return
        when {
            v.getPhoneNum().isEmpty() -> v.loginResult(false, null, "请输入手机号")
            // The phone is checked before the code, so with both empty only the phone prompt is
            // shown.
            v.getCode().isEmpty() -> v.loginResult(false, null, "请输入验证码")
            else -> login(LoginApiCaller.api.loginOrRegister(v.getPhoneNum(), v.getCode(), v.getRegId()).compose(BaseResponseRx.validateToMain()))
        }
    }

    fun loginByPassword() {
        val v = view ?: return
        when {
            v.getPhoneNum().isEmpty() -> v.loginResult(false, null, "请输入手机号")
            // Both logins also send the view's registration id along with the phone.
            v.getPwd().isEmpty() -> v.loginResult(false, null, "请输入密码")
            else -> login(LoginApiCaller.api.loginWithPassword(v.getPhoneNum(), v.getPwd(), v.getRegId()).compose(BaseResponseRx.validateToMain()))
        }
    }

    /**
     * The callers pass requests already composed with validateToMain, so no threading is added
     * here.
     */
    private fun login(request: Observable<UserLoginBean>) {
        disposables.add(request.subscribe({ view?.loginResult(true, it, "") }, { view?.loginResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
