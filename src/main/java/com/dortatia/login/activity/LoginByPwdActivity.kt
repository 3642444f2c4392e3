/*
 * Password login screen, sharing LoginPresenter and the LoginView contract with the phone-login
 * screen. The presenter reads the phone and password from the getters and calls loginResult when
 * it is done. The code-related view methods do nothing here. On success it runs the same steps as
 * the phone screen: AppRouter hand-off, "area" broadcast, AreaStore update, crash-report user id.
 * Then it either returns 200 to its caller or opens the main screen, depending on the launch
 * intent's "type".
 */
package com.dortatia.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import app.login.impl.LayoutIds
import app.login.view.LoginView
import app.util.AreaStore
import app.router.AppRouter
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import cn.jpush.android.api.JPushInterface
import com.tencent.bugly.crashreport.CrashReport
import com.dortatia.common.base.BaseActivity
import com.dortatia.login.presenter.LoginPresenter
import com.dortatia.routermodule.AreaBean
import com.dortatia.routermodule.UserLoginBean
import com.dortatia.routermodule.api.AppApi
import com.dortatia.routermodule.api.LoginApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_login_pwd.*

@RouterAnno(desc = "密码登录", path = "loginPwd")
class LoginByPwdActivity : BaseActivity(), LoginView {
    override fun statusWarpView(): View {
        TODO("not implemented")
    }

    override fun onLoadRetry() {
        TODO("not implemented")
    }

    // Lazily created and attached on first use. closeMvp detaches it, and creates it first if no
    // login was ever attempted.
    private val presenter by lazy {
        LoginPresenter().apply { attachView(this@LoginByPwdActivity) }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_login_pwd


    override fun initView() {
        val statusBar = ImmersionBar.with(this)
        //设置状态栏颜色
        statusBar.statusBarColor(app.login.impl.ColorRes.titleColor)
        statusBar.fitsSystemWindows(true)
        statusBar.statusBarDarkFont(true)
        //底部导航栏
        statusBar.keyboardEnable(true)
        // Must follow the configuration calls, which only take effect when init runs.
        statusBar.init()

        btn_login.setDebouncedClickListener {
            hideSoftKeyboard()
            presenter.loginByPassword()
        }
        // Closing this screen returns to whatever screen launched it, without a result.
        tv_phone.setDebouncedClickListener {
            finish()
        }
        tv_pwd.setDebouncedClickListener {
            // Opens the password edit screen with this title; the outcome is not observed.
            Router.withApi(LoginApi::class.java).goToEditPwd(hostActivity, "忘记密码")
                ?.subscribe()
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getPhoneNum(): String {
        return et_phone.text.toString().trim()
    }

    override fun getPwd(): String {
        return et_pwd.text.toString().trim()
    }

    override fun getCode(): String {
        return ""
    }

    // No verification-code button exists on this screen, so the presenter's button updates are
    // dropped.
    override fun setButtonEnable(enable: Boolean) {

    }

    override fun setButtonText(text: String) {

    }

    override fun getRegId(): String {
        return JPushInterface.getRegistrationID(hostActivity)
    }

    override fun error(code: Int, msg: String) {
    }


    @SuppressLint("CheckResult")
    override fun loginResult(isSuccess: Boolean, data: UserLoginBean?, info: String) {
        if (isSuccess) {
            ServiceManager.get(AppRouter::class.java)?.openLoginWithArgs(
                context = hostActivity,
                status = 1,
                userId = data?.userId,
                password = data?.appAccountPwd
            )
            // Shadows the activity's intent property; the launch intent is reached below through
            // this.intent. The broadcast is sent before AreaStore changes.
            var intent = Intent()
            intent.action = "area"
            sendBroadcast(intent)
            data?.let {
                AreaStore.set(it)
                // A single area is stored regardless of status. With several, every area with
                // status "1" is set in turn and the last one wins; zero areas or no match leaves
                // only the login data stored.
                if (data.areaIds.size == 1) {
                    val areaBean = AreaBean(
                        address = "",
                        areaId = data.areaIds[0].areaId,
                        areaName = data.areaIds[0].areaName,
                        companyName = "",
                        status = data.areaIds[0].status
                    )
                    AreaStore.set(areaBean)
                } else {
                    for (i in data.areaIds.indices) {
                        if (data.areaIds[i].status == "1") {
                            val areaBean = AreaBean(
                                address = "",
                                areaId = data.areaIds[i].areaId,
                                areaName = data.areaIds[i].areaName,
                                companyName = "",
                                status = data.areaIds[i].status
                            )
                            AreaStore.set(areaBean)
                        }
                    }

                }
            }
            //bugly记录信息
            CrashReport.setUserId(hostActivity, data?.userId)
            val type = ParameterSupport.getInt(this.intent, "type")
            // The 200 result returned here is what the phone screen's password-link handler waits
            // for before finishing itself.
            if (type == 2) {
                setResult(200)
                finish()
            } else {
                Router.withApi(AppApi::class.java)
                    .goToAppMain(hostActivity)
                    .subscribe(
                        Action {
                            finish()
                        }
                    )
            }
        } else {
            // On failure the message is shown and the entered values stay for a retry.
            showToast(info, 2)
        }
    }

}
