/*
 * Handles logging out and user info updates; here userInfo is never null.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.UserInfo

interface LogoutView:BaseView{

    fun loginOut()

    fun updateUserInfoResult(state:Boolean,userInfo: UserInfo,msg:String)
}
