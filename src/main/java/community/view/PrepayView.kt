/*
 * Prepay screen contract with four result callbacks, for resources, cost types, arrears and pay
 * end date, each payload nullable.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.PerpayPayType
import com.dortatia.community.module.PerpayResource
import com.dortatia.community.module.PrepayArrears
import com.dortatia.community.module.PrepayEndDate

interface PrepayView : BaseView {
    fun getResourceResult(success: Boolean, resource: MutableList<PerpayResource>?, msg: String)
    fun getCostTypeResult(success: Boolean, costType: MutableList<PerpayPayType>?, msg: String)
    /**
     * Arrears arrive as one PrepayArrears object, not as a list.
     */
    fun getArrResult(success: Boolean, arrears: PrepayArrears?, msg: String)
    fun prepayPayEndDateResult(success: Boolean, payEndDate: PrepayEndDate?, msg: String)
}
