/*
 * Profile-editing screen that parses the "user" intent parameter from JSON into a UserInfo and
 * fills the form from it. The birthday picker, the gender dialog and the submit handler all write
 * straight into that one object, and the presenter gets it back through getUserInfo when
 * updateUserInfo runs. Submit copies the three text fields in with every space removed before
 * calling the presenter. On success the returned info goes back to the caller as JSON under
 * "user", with result code 200.
 */
package com.dortatia.mine.activity

import com.bigkoo.pickerview.listener.OnTimeSelectListener

import com.bigkoo.pickerview.builder.TimePickerBuilder

import com.lxj.xpopup.XPopup

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.R
import mine.callback.UserInfoView
import com.dortatia.mine.dialog.SelectSexDialog
import com.dortatia.mine.module.UserInfo
import com.dortatia.mine.presenter.EditUserInfoPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.activity_edit_user_info.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RouterAnno(desc = "修改个人信息", interceptorNames = ["user.login"], path = "editUserInfo")
class EditUserInfoActivity : BaseActivity(), UserInfoView {
    /**
     * Edited in place by the pickers and the submit handler; getUserInfo hands this same instance to
     * the presenter.
     */
    private var user: UserInfo? = null
    val presenter by lazy { EditUserInfoPresenter().apply { attachView(this@EditUserInfoActivity) } }
    override fun getLayoutId(): Int = R.layout.activity_edit_user_info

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
        // Gson returns null for a missing extra or a JSON "null", so user stays null; showUserInfo
        // and every edit then do nothing, yet submit still calls the presenter.
        user = Gson().fromJson(ParameterSupport.getString(intent, "user"), UserInfo::class.java)
        showUserInfo()
        topbar.setTitle("修改信息")
        topbar.setOnTopBarClickListener { view, pos ->
            when (pos) {
                TopBar.Pos.LEFT -> {
                    hideSoftKeyboard()
                    finish()
                }
            }
        }
        tv_time.setDebouncedClickListener {
            hideSoftKeyboard()
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Calendar months are zero-based, so month 1 is February and the earliest selectable
            // date is 23 February 1910.
            startDate.set(1910, 1, 23)
            // The range ends at the current moment, so no future birthday can be chosen; the
            // picker also opens on today rather than on the saved birthday.
            val endDate = Calendar.getInstance()
            val builder = TimePickerBuilder(hostActivity, OnTimeSelectListener { date, v ->
                tv_time.text = formatDate(date)
                // Stored in the same yyyy-MM-dd text the label shows, for example "1990-03-05".
                user?.birthday = formatDate(date)
            })
            // In the order year, month, day, hour, minute, second, only the date wheels are shown.
            builder.setType(booleanArrayOf(true, true, true, false, false, false))
            builder.setDate(selectedDate)
            builder.setRangDate(startDate, endDate)
            val pvTime = builder.build()
            pvTime.show()
        }
        tv_sex.setDebouncedClickListener {
            hideSoftKeyboard()
            //弹框
            val selectDialog = SelectSexDialog(hostActivity)
            selectDialog.setOnSelectSexListener(object : SelectSexDialog.OnSexSelectedListener {
                override fun onSexSelected(sex: Int) {
                    // Only codes 1 and 2 change the label, but any code is still written to gender
                    // as a string such as "2", the same form showUserInfo reads.
                    when (sex) {
                        1 -> {
                            tv_sex.text = "男"
                        }
                        2 -> {
                            tv_sex.text = "女"
                        }
                    }
                    user?.gender = sex.toString()
                    selectDialog.dismiss()
                }
            })
            XPopup.Builder(hostActivity).asCustom(selectDialog)
            selectDialog.show()
        }
        btn_submit.setDebouncedClickListener {
            hideSoftKeyboard()
            user?.also {
                // Every space is removed, not only the outer ones: "1101 0119" becomes "11010119".
                it.realName = et_name.text.toString().replace(" ", "")
                it.nickName = et_nikeName.text.toString().replace(" ", "")
                it.identityNumber = et_num.text.toString().replace(" ", "")
            }
            // No data is passed here; the presenter reads the object just filled above through
            // getUserInfo.
            presenter.updateUserInfo()
        }
    }

    private fun showUserInfo() {
        user?.also {
            et_nikeName.setText(it.nickName)
            et_name.setText(it.realName)
            et_num.setText(it.identityNumber)
            tv_time.text = it.birthday
            // Any other gender value, including null, leaves the label as the layout set it.
            when (it.gender) {
                "0" -> tv_sex.text = "未知"
                "1" -> tv_sex.text = "男"
                "2" -> tv_sex.text = "女"
            }
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun error(code: Int, msg: String) {

    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date): String {
        // A new formatter is built on each call, using the device's default time zone, so 5 March
        // 1990 becomes "1990-03-05".
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    override fun getUserInfo(): UserInfo? {
        return user
    }

    override fun updateUserInfoResult(success: Boolean, info: UserInfo?, message: String) {
        if (success) {
            showToast("修改成功", 0)
            val intent = Intent()
            // If the presenter passed a null info, Gson writes the text "null", which the caller
            // must handle.
            intent.putExtra("user", Gson().toJson(info))
            // The result code is 200 rather than Activity.RESULT_OK, so the caller has to check
            // for 200.
            setResult(200, intent)
            finish()
        } else {
            showToast(message, 2)
        }
    }

}
