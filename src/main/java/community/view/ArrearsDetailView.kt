package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.ArrearsDetail

interface ArrearsDetailView : BaseView {
    /**
     * arrears is non-null, so a failure callback must still pass a list.
     */
    fun getListResult(success: Boolean, arrears: List<ArrearsDetail>?, msg: String)
}
