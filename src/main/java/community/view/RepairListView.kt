package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.RepairOrder

interface RepairListView : BaseView {
    /**
     * list is non-null, so a failure result must still pass one.
     */
    fun getListResult(success: Boolean, list: List<RepairOrder>?, msg: String)
    fun deleteResult(success: Boolean, msg: String)
}
