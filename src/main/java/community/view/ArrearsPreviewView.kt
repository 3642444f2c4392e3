/*
 * Callback delivering arrears previews; unlike the arrears detail view, this list is non-null.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.ArrearsPreview

interface ArrearsPreviewView : BaseView {
    fun arrearsPreviewResult(success: Boolean, arrears: List<ArrearsPreview>, msg: String)
}
