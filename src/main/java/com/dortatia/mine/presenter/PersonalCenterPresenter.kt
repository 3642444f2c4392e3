/*
 * Logs the user out, and uploads a new avatar and then saves it on the profile. On a successful
 * logout the view's loginOut runs. A refused logout reaches upHeadResult with a null user.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.common.net.FileCaller
import com.dortatia.mine.module.UserInfo
import mine.callback.UpHeadView
import java.io.File

/**
 * The personal info page: logging out (a refusal is shown as the avatar's is), and a new avatar
 * uploaded then saved on the user.
 */
class PersonalCenterPresenter : BasePresenter<UpHeadView>() {
    fun logout() {
        disposables.add(MineApiCaller.api.logout().compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.loginOut() }, { view?.upHeadResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun uploadHead(file: File?, user: UserInfo?) {
        // A missing file or user ends here silently, with no callback.
        if (file == null || user == null) return
        // The address from the upload becomes the headPic that is saved. The view gets a copy
        // carrying the new address only after the server accepts it. On failure the view gets the
        // unchanged user, so the old picture stays.
        disposables.add(FileCaller.upload(file).flatMap { url ->
            MineApiCaller.api.updateUserInfo(user.realName, user.nickName, user.gender, user.birthday, url, user.identityNumber)
                .compose(BaseResponseRx.validateToMain()).map { user.copy(headPic = url) }
        }.subscribe({ view?.upHeadResult(true, it, "") }, { view?.upHeadResult(false, user, ErrorHandler.handle(it).errorMsg) }))
    }
}
