/*
 * Sends a rating of a repair, with its text and service and quality scores read from the view at
 * call time, and reports the outcome to commentResult.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import community.api.CommunityCaller
import community.view.CommentView

/**
 * Rating a finished repair.
 */
class RepairCommentPresenter : BasePresenter<CommentView>() {
    fun submitComment(id: String?) {
        // Without a view there is nothing to read the rating from, so no request is sent; a null
        // id is sent as empty.
        val v = view ?: return
        disposables.add(CommunityCaller.api.evaluateRepair(id ?: "", v.getText(), v.getServiceNum(), v.getQualityNum()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.commentResult(true, "") }, { view?.commentResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
