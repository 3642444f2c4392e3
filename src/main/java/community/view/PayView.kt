/*
 * Receives the outcome of a payment request and a nullable mutable list of pay types to pick from.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.Pay
import com.dortatia.community.module.PayType

interface PayView : BaseView {
    fun requestPay(success: Boolean, pay: Pay?, msg: String)
    fun selectPayTypeResult(success: Boolean, types: MutableList<PayType>?, msg: String)
}
