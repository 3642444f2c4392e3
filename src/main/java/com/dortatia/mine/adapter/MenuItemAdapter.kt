/*
 * Renders a menu list in which each MenuItemBean supplies an icon resource, a title, right-hand
 * info text and the height of a separator above the row.
 */
package com.dortatia.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.area.LayoutIds
import com.dortatia.mine.R.id as ResIds

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.module.MenuItemBean

class MenuItemAdapter(list: MutableList<MenuItemBean>) : BaseQuickAdapter<MenuItemBean, BaseViewHolder>(LayoutIds.item_layout_mune,list) {
    override fun convert(helper: BaseViewHolder, item: MenuItemBean) {
        item.let {
            val lineview = helper.getView<View>(ResIds.lineview)
            val layoutParams = lineview.layoutParams
            // topLineShow is used directly as the line's layout height in pixels, so 0 collapses
            // the separator.
            layoutParams.height = it.topLineShow
            // Reassigning the params, rather than only changing them in place, makes the view
            // request a new layout.
            lineview.layoutParams = layoutParams
            helper.getView<ImageView>(ResIds.iv).setImageResource(it.id)
            helper.getView<TextView>(ResIds.tv_name).text = it.name
            helper.getView<TextView>(ResIds.tv_right).text = it.info
        }
    }
}
