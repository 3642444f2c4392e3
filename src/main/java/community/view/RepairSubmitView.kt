/*
 * Screen supplies repair form fields and contact data, and receives user info, house list, repair
 * type and submit outcomes.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.HouseBean
import com.dortatia.community.module.RePairType
import com.dortatia.community.module.UserUP

interface RepairSubmitView : BaseView {
    /**
     * House id, repair item, user name and mobile may be null; text, time and type may not.
     */
    fun getHouseId(): String?
    fun getTextInfo(): String
    fun getRepairTime(): String
    fun getRepairItem(): String?
    fun getRepairType(): Int
    fun getUserName(): String?
    fun getMobile(): String?

    fun getUserInfoResult(success: Boolean, userUp: UserUP?, msg: String)
    fun getHouseResult(success: Boolean, houses: List<HouseBean>?, msg: String)
    fun getRepairTypeResult(success: Boolean, type: RePairType?, msg: String)
    fun submitResult(success: Boolean, msg: String)
}
