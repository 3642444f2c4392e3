/*
 * Receives a generic submit outcome as a state flag and a message.
 */
package mine.callback

import app.popup.loading.BaseView

interface SubmitView:BaseView{

    fun submitResult(state:Boolean,msg:String)
}
