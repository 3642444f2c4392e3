/*
 * Saves the profile that the view returns and sends its current headPic unchanged. The same
 * UserInfo object comes back in both callbacks.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.UserInfoView

/**
 * Saves the edited profile (names, ID number, sex, birthday), keeping the current picture.
 */
class EditUserInfoPresenter : BasePresenter<UserInfoView>() {
    fun updateUserInfo() {
        // When there is no view, or the view returns null, nothing is sent.
        val user = view?.getUserInfo() ?: return
        disposables.add(MineApiCaller.api.updateUserInfo(user.realName, user.nickName, user.gender, user.birthday, user.headPic, user.identityNumber)
            .compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.updateUserInfoResult(true, user, "") }, { view?.updateUserInfoResult(false, user, ErrorHandler.handle(it).errorMsg) }))
    }
}
