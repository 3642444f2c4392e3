/*
 * Callbacks a third-party login screen implements to receive the access token and the final login
 * outcome.
 */
package app.login.social

import app.popup.loading.BaseView

/**
 * 三方登陆回调
 */
interface SocialLoginView : BaseView {
    fun snLoginResult(success:Boolean,accessToken:String,message:String)

    fun loginResult(success: Boolean, message: String)

}
