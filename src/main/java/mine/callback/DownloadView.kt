/*
 * Receives a download's outcome as a state flag and a message.
 */
package mine.callback

import app.popup.loading.BaseView

interface DownloadView:BaseView{

    fun getDownloadResult(state:Boolean,msg:String)

}
