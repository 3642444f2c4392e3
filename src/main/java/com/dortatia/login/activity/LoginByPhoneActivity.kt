/*
 * Phone-number and verification-code login screen, acting as the view for LoginPresenter. The
 * presenter reads the phone number and code through the getters, and reports back through
 * setButtonEnable, setButtonText and loginResult. The code and login buttons start sendVerifyCode
 * and loginByPhone. The password link opens the password screen and passes its result 200 on to
 * this screen's caller. On success the screen does four things before leaving: it hands the user
 * to AppRouter, broadcasts "area", fills AreaStore and tags crash reports with the user id.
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
import com.dortatia.common.base.BaseApplication
import com.dortatia.login.presenter.LoginPresenter
import com.dortatia.routermodule.AreaBean
import com.dortatia.routermodule.UserLoginBean
import com.dortatia.routermodule.api.AppApi
import com.dortatia.routermodule.api.LoginApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import kotlinx.android.synthetic.main.activity_login_phone.*

@RouterAnno(desc = "手机号登录", path = "loginPhone")
class LoginByPhoneActivity : BaseActivity(), LoginView {
    override fun statusWarpView(): View {
        TODO("not implemented")
    }


    override fun onLoadRetry() {
        TODO("not implemented")
    }

    override fun getLayoutId(): Int = LayoutIds.activity_login_phone

    // Created on first access and attached to this view then. Because closeMvp reads it, closing a
    // screen whose buttons were never used still creates and attaches a presenter, then detaches
    // it.
    private val presenter by lazy {
        LoginPresenter().apply { attachView(this@LoginByPhoneActivity) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Repeats the call in initView for when this existing instance gets a new intent instead
        // of being recreated.
        BaseApplication.setServerUrl("")
    }

    override fun initView() {
        BaseApplication.setServerUrl("")

        val statusBar = ImmersionBar.with(this)
        //设置状态栏颜色
        statusBar.statusBarColor(app.login.impl.ColorRes.titleColor)
        statusBar.fitsSystemWindows(true)
        statusBar.statusBarDarkFont(true)
        //底部导航栏
        statusBar.keyboardEnable(true)
        // The settings above are only collected on the builder and take effect when init runs, so
        // this call must come last.
        statusBar.init()
        tv_code.setDebouncedClickListener {
            presenter.sendVerifyCode()
        }
        btn_login.setDebouncedClickListener {
            hideSoftKeyboard()
            presenter.loginByPhone()
        }
        tv_pwd.setDebouncedClickListener {
            // The password screen is opened with 2 and its result is watched. Only a non-null
            // result with code 200 makes this screen pass 200 on and close too. Any other result
            // or an error is ignored.
            Router.withApi(LoginApi::class.java)
                .goToLoginPwd(hostActivity, 2)
                ?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ ->
                    if (result != null && result.resultCode == 200) {
                        setResult(200)
                        finish()
                    }
                })
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getPhoneNum(): String {
        return et_phone.text.toString().trim()
    }

    override fun getPwd(): String {
        return ""
    }

    override fun getCode(): String {
        return et_code.text.toString().trim()
    }

    override fun setButtonEnable(enable: Boolean) {
        // The presenter drives only the send-code button through this; the login button stays
        // enabled.
        tv_code.isEnabled = enable
    }

    override fun setButtonText(text: String) {
        tv_code.text = text
    }

    override fun getRegId(): String {
        return JPushInterface.getRegistrationID(hostActivity)
    }

    @SuppressLint("CheckResult")
    override fun loginResult(isSuccess: Boolean, data: UserLoginBean?, info: String) {
        if (isSuccess) {
            // ServiceManager.get may give null, and the safe call then skips the hand-off without
            // error.
            ServiceManager.get(AppRouter::class.java)?.openLoginWithArgs(
                context = hostActivity,
                status = 1,
                userId = data?.userId,
                password = data?.appAccountPwd
            )
            //清除键盘
            hideSoftKeyboard()
            // This local shadows the activity's intent property, which is why the launch intent is
            // read later as this.intent. The broadcast goes out before AreaStore is written below.
            var intent = Intent()
            intent.action = "area"
            sendBroadcast(intent)
            data?.let {
                AreaStore.set(it)
                // With exactly one area, it is stored whatever its status. Otherwise each area
                // with status "1" is passed to AreaStore.set in order. For statuses "0","1","1"
                // the third area is the last one set. An empty list or no "1" stores no AreaBean,
                // only the login data above.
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
            // Type 2 means the caller wants a result, so the screen returns 200 and closes. Any
            // other value, including a missing extra, opens the main screen and closes only once
            // that navigation completes.
            val type = ParameterSupport.getInt(this.intent, "type")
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
            // On failure the presenter's message is shown and the screen stays open for another
            // try.
            showToast(info, 2)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun error(code: Int, msg: String) {
    }
}
