/*
 * Receives upHeadResult with a nullable UserInfo and handles logout requests.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.UserInfo

interface UpHeadView:BaseView{

    fun upHeadResult(state:Boolean,userInfo: UserInfo?,msg:String)

    fun loginOut()
}
