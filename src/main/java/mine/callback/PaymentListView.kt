/*
 * Receives payment record lists and shows toasts; implementations interpret the integer type code.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.PayRecord

interface PaymentListView:BaseView{

    fun getPaymentListResult(state:Boolean,list:List<PayRecord>?,msg:String)

    fun showToast(msg: String, type: Int)
}
