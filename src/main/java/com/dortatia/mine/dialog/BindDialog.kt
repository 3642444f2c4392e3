/*
 * Shows a centered popup with the given phone number. The close icon dismisses it. Taps on
 * text_code and on btn_submit both go to the same listener callback with the tapped view and the
 * phone, so the listener must tell them apart by view and can read the entered code through
 * getCode.
 */
package com.dortatia.mine.dialog

import android.content.Context
import android.view.View
import app.area.LayoutIds
import com.lxj.xpopup.core.CenterPopupView
import app.view.setDebouncedClickListener
import kotlinx.android.synthetic.main.dialog_bind.view.*

/**
 * 绑定对话框
 */
class BindDialog(context: Context, phone: String?) : CenterPopupView(context) {
    // This field is public and can also be set through setOnBindDialogListener. While it is null,
    // taps do nothing.
    var mListener: OnBindActionListener? = null
    // The phone is fixed at construction and can only be read from outside.
    var mPhone: String? = phone
        private set
    override fun getImplLayoutId() = LayoutIds.dialog_bind

    override fun onCreate() {
        super.onCreate()
        iv_close.setDebouncedClickListener {
            dismiss()
        }
        tv_phone.text = mPhone
        text_code.setDebouncedClickListener {
            mListener?.onPhoneAction(it, mPhone)
        }
        btn_submit.setDebouncedClickListener {
            mListener?.onPhoneAction(it, mPhone)
        }
    }

    // Returns the text currently in text_code with the leading and trailing whitespace removed.
    fun getCode(): String {
        return text_code.text.toString().trim()
    }

    interface OnBindActionListener {
        fun onPhoneAction(view: View?, phone: String?)
    }

    fun setOnBindDialogListener(listener: OnBindActionListener) {
        this.mListener = listener
    }
}
