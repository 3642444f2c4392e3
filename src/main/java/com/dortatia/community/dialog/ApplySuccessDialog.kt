/*
 * Shows a centred success popup from the dialog_apply_success layout; it has no state or callback,
 * and tapping tv_success dismisses it.
 */
package com.dortatia.community.dialog


import android.content.Context
import app.view.setDebouncedClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.dortatia.community.R
import kotlinx.android.synthetic.main.dialog_apply_success.view.*

class ApplySuccessDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_apply_success
    }

    override fun onCreate() {
        super.onCreate()
        tv_success.setDebouncedClickListener {
            dismiss()
        }
    }
}
