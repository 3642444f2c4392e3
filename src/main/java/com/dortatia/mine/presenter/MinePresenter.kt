/*
 * Loads the profile for the given area id and passes it to the view.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.mine.module.UserInfo
import mine.callback.LogoutView

/**
 * The mine tab: the logged-in user's profile.
 */
class MinePresenter : BasePresenter<LogoutView>() {
    fun getUserInfo(areaId: String) {
        disposables.add(MineApiCaller.api.findUserInfoApp(areaId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.updateUserInfoResult(true, it, "") },
                { view?.updateUserInfoResult(false, UserInfo("", "", "0", "", "0", "", "", ""), ErrorHandler.handle(it).errorMsg) }))
    }
}
