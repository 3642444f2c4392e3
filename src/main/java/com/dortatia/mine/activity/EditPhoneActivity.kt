/*
 * Screen for changing the account phone number, opened through the "editPhone" route with the
 * user.login interceptor; it shows the old number taken from the intent and hands the get-code and
 * submit clicks to a lazily created presenter. The presenter reads the entered phone and code
 * through getPhone and getCode, and controls only the get-code button through setButtonEnable and
 * setButtonText. On a successful update the user is logged out and the phone-login route is
 * opened, and this screen closes only once that route reports result code 200.
 */
package com.dortatia.mine.activity

import android.annotation.SuppressLint
import android.view.View
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.R
import mine.callback.UpdatePhoneView
import com.dortatia.mine.presenter.EditPhonePresenter
import app.router.UserProvider
import com.dortatia.routermodule.api.LoginApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.activity_edit_phone.*

@RouterAnno(desc = "修改手机", interceptorNames = ["user.login"], path = "editPhone")
class EditPhoneActivity : BaseActivity(), UpdatePhoneView {
    // Kotlin's lazy creates and attaches the presenter on first access, whether from a click
    // handler or from closeMvp, so if nothing was clicked, closeMvp creates it only to detach it.
    val presenter by lazy { EditPhonePresenter().apply { attachView(this@EditPhoneActivity) } }
    override fun getLayoutId(): Int = R.layout.activity_edit_phone

    override fun statusWarpView(): View? = root

    override fun onLoadRetry() {}

    override fun initView() {
        ImmersionBar.with(this).also {
            it.statusBarColor(R.color.titleColor)
            it.fitsSystemWindows(true)
            it.statusBarDarkFont(true)
            it.keyboardEnable(true)
            it.init()
        }
        topbar.setTitle("修改手机号")
        topbar.setOnTopBarClickListener { view, pos ->
            when (pos) {
                TopBar.Pos.LEFT -> finish()
            }
        }
        // A missing "phone" extra falls back to an empty string, so the old-number field is blank.
        val originPhone = ParameterSupport.getString(intent, "phone", "")
        tv_old_phone.text = originPhone
        tv_get_code.setDebouncedClickListener {
            presenter.sendCode()
        }
        btn_submit.setDebouncedClickListener {
            presenter.updatePhone()
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun error(code: Int, msg: String) {

    }

    override fun getPhone(): String {
        // Trimmed so leading or trailing spaces typed by the user never reach the presenter.
        return et_phone.text.toString().trim()
    }

    override fun getCode(): String {
        return et_code.text.toString().trim()
    }

    override fun setButtonEnable(enable: Boolean) {
        // Only the get-code button is toggled; submit stays enabled throughout.
        tv_get_code.isEnabled = enable
    }

    override fun setButtonText(text: String) {
        tv_get_code.text = text
    }

    @SuppressLint("CheckResult")
    override fun updatePhoneResult(success: Boolean, phone: String, message: String) {
        if (success) {
            showToast("修改成功", 0)
            // Because of the ?. call, logout is skipped when no UserProvider service is found, but
            // the login route below still opens.
            ServiceManager.get(UserProvider::class.java)?.loginOut()
            // The screen finishes only when the login page returns result code 200; any other
            // code, or a null result, leaves it open behind the login page.
            Router.withApi(LoginApi::class.java).goToLoginPhone(hostActivity)?.subscribe { result, _ ->
                if (result?.resultCode == 200) {
                    finish()
                }
            }
        } else {
            showToast(message, 2)
        }
    }
}
