/*
 * Receives user info updates and exposes the current UserInfo, which may be null.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.UserInfo

interface UserInfoView:BaseView{

    fun updateUserInfoResult(state:Boolean,userInfo: UserInfo?,msg:String)

    fun getUserInfo():UserInfo?
}
