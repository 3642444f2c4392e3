/*
 * Receives payment details, which may be null, with a state flag and a message.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.PayDetails

interface PayDetailView:BaseView{

    fun getDataResult(state:Boolean,payDetails: PayDetails?,msg:String)
}
