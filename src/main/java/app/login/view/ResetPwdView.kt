package app.login.view

import app.popup.loading.BaseView

/**
 * 重置密码
 */
interface ResetPwdView : BaseView {

    fun getPhone():String

    fun getCode():String

    fun getNewPwd():String

    fun getNewConfirmPwd():String

    fun setButtonText(text:String)

    fun setButtonEnable(enable:Boolean)

    /**
     * Reports the verification outcome together with a message and the phone it was for.
     */
    fun verificationCodeResult(success: Boolean,message:String, phone: String)

    fun editPwdResult(success: Boolean, message: String)

}
