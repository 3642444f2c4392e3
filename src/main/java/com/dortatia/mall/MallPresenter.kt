/*
 * Asks the server for the mall login and passes the answer, or ErrorHandler's message, to the
 * view's loginResult. Both login paths report through callbacks of the SocialLoginView that the
 * view implements.
 */
package com.dortatia.mall

import app.login.social.SocialLoginCaller
import app.login.social.SocialLoginView
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler

/**
 * The mall's login: a mall token from the server, put into the mall page's address.
 */
class MallPresenter : BasePresenter<SocialLoginView>() {
    fun login() {
        disposables.add(SocialLoginCaller.api.loginWellaTra().compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.loginResult(true, it) }, { view?.loginResult(false, ErrorHandler.handle(it).errorMsg) }))
    }

    /** The partner shop's login for the user: no service here issues its cipher, so it fails. */
    fun uniteLogin(tokenId: String, userId: String, jumpUrl: String) {
        view?.snLoginResult(false, "", jumpUrl)
    }
}
