/*
 * Shows a centred popup form for applying to an activity. Two mutually exclusive sex options set
 * the sex field. The submit button checks name, sex, participant count and phone in that order,
 * and stops with a toast at the first one that is missing. Only when all four pass does it call
 * ApplyListener.submit with the trimmed values and close the dialog. Every dismiss also hides the
 * soft keyboard.
 */
package com.dortatia.community.dialog


import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import app.view.setDebouncedClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.dortatia.common.util.ToastUtils
import com.dortatia.community.R
import kotlinx.android.synthetic.main.dialog_active_apply.view.*

class ActiveApplyDialog(context: Context, private val listener: ApplyListener) :
    CenterPopupView(context) {
    // -1: not chosen, 0: male, 1: female
    private var sex = -1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_active_apply
    }

    override fun onCreate() {
        super.onCreate()
        // The two checkboxes are set by hand so that exactly one shows as checked; choosing women
        // stores 1 and choosing men stores 0, as the field comment says.
        sex_women.setDebouncedClickListener {
            cb.isChecked=false
            cb2.isChecked=true
            sex = 1
        }
        sex_man.setDebouncedClickListener {
            cb.isChecked=true
            cb2.isChecked=false
            sex = 0

        }
        tv_submit.setDebouncedClickListener {
            // The values are trimmed, so input made only of spaces counts as empty in the checks
            // below.
            val name = et_name.text.toString().trim()
            val num = et_num.text.toString().trim()
            val phone = et_phone.text.toString().trim()
            if (TextUtils.isEmpty(name)){
                ToastUtils.showToast(this,"请输入姓名",Toast.LENGTH_LONG)
                return@setDebouncedClickListener
            }

            if (sex==-1){
                ToastUtils.showToast(this,"请选择性别",Toast.LENGTH_LONG)
                return@setDebouncedClickListener
            }

            if (TextUtils.isEmpty(num)){
                ToastUtils.showToast(this,"请输入参与人数",Toast.LENGTH_LONG)
                return@setDebouncedClickListener
            }
            if (TextUtils.isEmpty(phone)){
                ToastUtils.showToast(this,"请输入电话",Toast.LENGTH_LONG)
                return@setDebouncedClickListener
            }
            listener.submit(name,sex,num,phone)
            dismiss()
        }
        iv_close.setDebouncedClickListener {
            dismiss()
        }


    }

    interface ApplyListener {
        fun submit(name: String, sex: Int, num: String, phone: String)


    }

    override fun dismiss() {
        super.dismiss()
        KeyboardUtils.hideSoftInput(this)
    }

}
