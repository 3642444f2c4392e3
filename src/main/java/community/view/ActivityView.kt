/*
 * Callbacks a screen implements to receive an apply outcome and a possibly null activity detail.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.ActiveDetail

interface ActivityView : BaseView {
    fun applyResult(success: Boolean, msg: String)

    fun activeDetailResult(success: Boolean, detail: ActiveDetail?, msg: String)
}
