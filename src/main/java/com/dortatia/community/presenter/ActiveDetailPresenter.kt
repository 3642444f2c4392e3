/*
 * Runs an event's two requests, detail and sign-up, through the envelope check, and reports each
 * result to the view with a success flag.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import community.api.CommunityCaller
import community.view.ActivityView

/**
 * An event's detail, and signing up for it.
 */
class ActiveDetailPresenter : BasePresenter<ActivityView>() {
    fun loadDetail(id: String) {
        // On failure the view gets null detail and ErrorHandler's message; view?. skips the
        // callback if no view is attached when the result arrives.
        disposables.add(CommunityCaller.api.getActivityDetail(id).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.activeDetailResult(true, it, "") }, { view?.activeDetailResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun submitApply(name: String, sex: Int, num: String, phone: String, id: String) {
        // Success reports a fixed text; the server's data is not used.
        disposables.add(CommunityCaller.api.activityRegister(id, name, sex, num, phone).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.applyResult(true, "报名成功") }, { view?.applyResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
