/*
 * Submits feedback text along with the address of an optional uploaded picture; when there is no
 * picture, an empty address is sent.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.common.net.FileCaller
import io.reactivex.Observable
import mine.callback.SubmitView
import java.io.File

/**
 * Feedback: its text, with the picture uploaded first when there is one.
 */
class FeedbackPresenter : BasePresenter<SubmitView>() {
    fun submit(text: String, image: File?) {
        // Empty text stops here, and the elvis to Unit lets this early return compile when view is
        // null.
        if (text.isEmpty()) return view?.submitResult(false, "请输入反馈内容") ?: Unit
        val upload = if (image == null) Observable.just("") else FileCaller.upload(image)
        // flatMap waits for the upload first, so a failed upload also ends in submitResult(false,
        // ...).
        disposables.add(upload.flatMap { url -> MineApiCaller.api.adviceForPro(text, url).compose(BaseResponseRx.validateToMain()) }
            .subscribe({ view?.submitResult(true, "") }, { view?.submitResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
