/*
 * Builds a centred popup in code: title, content and url as text rows, then a tappable row that
 * closes the popup and calls the listener.
 */
package com.dortatia.common

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shares a link: its title, text and address, and a button that sends it by SMS.
 */
class ShareDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val image: String,
    private val url: String,
    private val listener: OnShareSMSClickListener
) : CenterPopupView(context) {

    interface OnShareSMSClickListener {
        fun click()
    }

    override fun onCreate() {
        // setPadding takes pixels, so the 40 and 24 paddings change size with screen density.
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
        listOf(title, content, url).forEach { column.addView(TextView(context).apply { text = it }) }
        column.addView(TextView(context).apply {
            text = "短信分享"
            setPadding(0, 24, 0, 0)
            setOnClickListener {
                // Dismissing first means the popup is already closing when the listener runs, for
                // example when it opens the messaging app.
                dismiss()
                listener.click()
            }
        })
        addView(column)
    }
}
