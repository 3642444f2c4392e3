/*
 * Bottom popup with a wheel holding two labels. Cancel dismisses it. Confirm reports the chosen
 * label to the listener as a 1-based number and leaves the popup open.
 */
package com.dortatia.mine.dialog

import android.content.Context
import app.area.LayoutIds
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.lxj.xpopup.core.BottomPopupView
import app.view.setDebouncedClickListener
import kotlinx.android.synthetic.main.dialog_select_sex.view.*

/**
 * 选择性别对话框
 */
class SelectSexDialog(context: Context) : BottomPopupView(context) {

    // This stays null until setOnSelectSexListener is called, and until then confirm taps are
    // ignored.
    private var listener: OnSexSelectedListener? = null
    override fun getImplLayoutId() = LayoutIds.dialog_select_sex

    override fun onCreate() {
        super.onCreate()
        // A non-cyclic wheel stops at the first and last labels instead of wrapping around.
        wheelview.setCyclic(false)
        val mList = mutableListOf("男", "女")
        wheelview.setAdapter(ArrayWheelAdapter(mList))
        tv_no.setDebouncedClickListener {
            dismiss()
        }
        tv_ok.setDebouncedClickListener {
            // The index is shifted by one: the first label (index 0) sends 1 and the second (index
            // 1) sends 2.
            listener?.onSexSelected(wheelview.currentItem + 1)
        }
    }

    interface OnSexSelectedListener {
        fun onSexSelected(sex: Int)
    }

    fun setOnSelectSexListener(listener: OnSexSelectedListener) {
        this.listener = listener
    }
}
