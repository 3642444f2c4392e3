/*
 * Callback giving a screen a possibly null list of arrears details.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.ArrearsDetail

interface ArrearsDetailView : BaseView {
    fun getListResult(success: Boolean, arrears: List<ArrearsDetail>?, msg: String)
}
