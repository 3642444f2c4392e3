/*
 * Contract a login screen implements: it hands over the typed phone, code, password and
 * registration id, and takes button updates and the login result.
 */
package app.login.view

import app.popup.loading.BaseView
import com.dortatia.routermodule.UserLoginBean

/**
 * 登陆界面回调接口
 */
interface LoginView : BaseView {

    fun getPhoneNum():String

    fun getCode():String

    fun getRegId():String

    fun getPwd():String

    fun setButtonText(text:String)

    fun setButtonEnable(enable:Boolean)

    /**
     * The user is nullable, so an implementation must handle a result that carries no user.
     */
    fun loginResult(success:Boolean,user: UserLoginBean?,message:String)

}
