/*
 * Receives upload outcomes for a File and the result of a URL lookup, which may be null.
 */
package mine.callback

import app.popup.loading.BaseView
import java.io.File

interface UploadView:BaseView{

    fun upResult(state:Boolean,file:File)

    fun getUrlResult(state:Boolean,url:String?)
}
