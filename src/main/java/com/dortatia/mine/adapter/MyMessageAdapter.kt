/*
 * Binds a message row with its title, summary and time, and sets the unread dot's visibility from
 * readFlag.
 */
package com.dortatia.mine.adapter

import android.view.View
import app.area.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.R.id as ResIds
import com.dortatia.mine.module.MyMessage

/**
 * A message: its title, summary and time, with a dot while it is unread (readFlag 0).
 */
class MyMessageAdapter : BaseQuickAdapter<MyMessage, BaseViewHolder>(LayoutIds.item_message) {
    override fun convert(helper: BaseViewHolder, item: MyMessage) {
        helper.setText(ResIds.tv_title, item.title)
        helper.setText(ResIds.tv_content, item.contentDesc)
        helper.setText(ResIds.tv_time, item.time)
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows share one
        // layout. Any readFlag other than 0 counts as read.
        helper.getView<View>(ResIds.v_dot).visibility = if (item.readFlag == 0) View.VISIBLE else View.INVISIBLE
    }
}
