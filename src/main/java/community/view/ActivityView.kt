package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.ActiveDetail

interface ActivityView : BaseView {
    fun applyResult(success: Boolean, msg: String)

    /**
     * detail is non-null, so a failure callback must still supply an ActiveDetail.
     */
    fun activeDetaiLResult(success: Boolean, detail: ActiveDetail?, msg: String)
}
