/*
 * Repair detail screen callbacks: a nullable detail result and a delete outcome with a message.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.RepairDetail

interface RepairDetailView : BaseView {
    fun getDetailResult(success: Boolean, detail: RepairDetail?, msg: String)
    fun deleteResult(success: Boolean, msg: String)
}
