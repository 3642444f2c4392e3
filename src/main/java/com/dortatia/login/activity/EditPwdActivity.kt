/*
 * Two-step password screen driven by EditPwdPresenter, with the activity as the presenter's view:
 * it hands over trimmed phone, code and password input, and the presenter calls back into it.
 * Tapping "next" asks the presenter to verify the code. On success, verificationCodeResult swaps
 * the first panel for the second and wires the complete button with the verified phone.
 * editPwdResult then shows a success banner; when the banner is dismissed, the screen either logs
 * out and goes to login or returns result 200 to its caller.
 */
package com.dortatia.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import app.login.impl.R
import app.login.view.ResetPwdView
import app.router.UserProvider
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.irozon.sneaker.Sneaker
import app.sneaker.listener.OnDismissListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.login.presenter.EditPwdPresenter
import com.dortatia.routermodule.api.LoginApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport
import io.reactivex.functions.BiConsumer
import kotlinx.android.synthetic.main.activity_edit_pwd.*

@RouterAnno(
  desc = "修改密码/设置密码",
  path = "endCode"
)
class EditPwdActivity : BaseActivity(), ResetPwdView {
  override fun error(code: Int, msg: String) {
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_edit_pwd
  }


  // Lazy, so the presenter is created and attached on first use; closeMvp detaches it.
  val presenter by lazy { EditPwdPresenter().apply { attachView(this@EditPwdActivity) } }

  override fun statusWarpView(): View {
    TODO("not implemented")
  }

  override fun onLoadRetry() {
    TODO("not implemented")
  }

  override fun initView() {
    //设置状态栏颜色
    val statusBar = ImmersionBar.with(this)
    statusBar.statusBarColor(R.color.titleColor)
    statusBar.fitsSystemWindows(true)
    statusBar.statusBarDarkFont(true)
    statusBar.keyboardEnable(true)
    statusBar.init()

    //标题
    val title = ParameterSupport.getString(intent, "title", "")
    if (title != null) {
      topbar.setTitle(title)
    }
    // Only the left position closes the screen, and it hides the keyboard first.
    topbar.setOnTopBarClickListener { v, pos ->
      if (pos == TopBar.Pos.LEFT) {
        hideSoftKeyboard()//隐藏软键盘
        finish()
      }
    }

    //获取验证码
    tv_code.setDebouncedClickListener {
      presenter.requestCode()
    }
    //第一步中的下一步按钮
    btn_next.setDebouncedClickListener {
      presenter.nextStep()
    }

  }


  override fun closeMvp() {
    presenter.detachView()
  }


  override fun getCode(): String {
    return et_code.text.toString().trim()
  }

  override fun getNewPwd(): String {
    return et_newPwd.text.toString().trim()
  }

  override fun getNewConfirmPwd(): String {
    return et_newPwd2.text.toString().trim()
  }
  override fun getPhone(): String {
    return et_phone.text.toString().trim()
  }

  /**
   * 重置密码输入验证码时的回调
   */
  override fun verificationCodeResult(isSuccess: Boolean, msg: String, phone: String) {
    if (isSuccess) {
      ll1.visibility = View.GONE
      ll2.visibility = View.VISIBLE

      //完成按钮
      btn_complete.setDebouncedClickListener {
        presenter.complete(phone)
      }
    } else {
      showToast(msg, 2)
    }
  }

  /**
   * 重置密码结果的回调
   */
  override fun editPwdResult(isSuccess: Boolean, msg: String) {
    if (isSuccess) {
      hideSoftKeyboard()//隐藏软键盘
      Sneaker.with(this)
        .setTitle(msg)
        .setOnSneakerDismissListener(object : OnDismissListener {
          @SuppressLint("CheckResult")
          override fun onDismiss() {
            val title = ParameterSupport.getString(intent, "title", "")
            // Only the "修改密码" title leads to logout and a fresh login; any other title, including
            // the empty default, returns a result to the caller.
            if (title == "修改密码") {
              //重新登录
              ServiceManager.get<UserProvider>(UserProvider::class.java)?.loginOut()
              //跳转到登录界面
              Router
                .withApi(LoginApi::class.java)
                .goToLoginPhone(hostActivity)
                ?.subscribe(object : BiConsumer<ActivityResult, Throwable> {
                  override fun accept(result: ActivityResult?, p1: Throwable?) {
                    // This screen closes only when the login screen reports 200; any other result
                    // leaves it open.
                    if (result?.resultCode == 200) {
                      finish()
                    }
                  }
                })
            } else {
              //返回设置结果
              Intent().apply {
                putExtra("pwdState", "1")
                setResult(200, this)
                finish()
              }
            }
          }
        }).sneakSuccess()
    } else {
      showToast(msg, 2)
    }
  }

  //设置获取验证码按钮是否是可点击状态
  override fun setButtonEnable(enable: Boolean) {
    tv_code.isEnabled = enable
  }
  //设置 ”获取验证码“ 按钮的文字
  override fun setButtonText(text: String) {
    tv_code.text = text
  }
}
