/*
 * Loads one page of the user's messages, using the page number as given, and passes the answer or
 * null with the error to the view.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.MessageListView

/**
 * The user's messages, a page at a time.
 */
class MyMessagePresenter : BasePresenter<MessageListView>() {
    fun getMessageList(page: Int) {
        disposables.add(MineApiCaller.api.selectMessageList(page).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getListResult(true, it, "") }, { view?.getListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
