/*
 * Reads the address of the stored face photo and uploads a new picture tagged "face". The outcome
 * of each step goes to its own view callback.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.common.net.FileCaller
import mine.callback.UploadView
import java.io.File

/**
 * The face photo used by the doors: the stored one, and a new one uploaded in its place.
 */
class FacePhotoPresenter : BasePresenter<UploadView>() {
    fun getUrl() {
        disposables.add(MineApiCaller.api.getFaceBackUrl().compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getUrlResult(true, it) }, { view?.getUrlResult(false, ErrorHandler.handle(it).errorMsg) }))
    }

    fun upload(file: File) {
        // Both outcomes pass back the same File, and a failure reports only false, with no error
        // message.
        disposables.add(FileCaller.upload(file, "face").subscribe({ view?.upResult(true, file) }, { view?.upResult(false, file) }))
    }
}
