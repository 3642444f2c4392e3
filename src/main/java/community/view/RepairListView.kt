/*
 * Receives a nullable list of RepairOrder items and the outcome of a delete request.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.RepairOrder

interface RepairListView : BaseView {
    fun getListResult(success: Boolean, list: List<RepairOrder>?, msg: String)
    fun deleteResult(success: Boolean, msg: String)
}
