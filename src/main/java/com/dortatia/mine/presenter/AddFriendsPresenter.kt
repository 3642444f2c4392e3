/*
 * Fetches the invite download link and passes it to the view. On failure the same callback gets
 * false, with the error message in place of the link.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.DownloadView

/**
 * The app's download link, to invite friends with.
 */
class AddFriendsPresenter : BasePresenter<DownloadView>() {
    fun loadDownloadUrl() {
        disposables.add(MineApiCaller.api.invitePerson().compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getDownloadResult(true, it) }, { view?.getDownloadResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
