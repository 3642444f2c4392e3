/*
 * Binds each CommunityItem's icon and title into one grid cell.
 */
package com.dortatia.community.adapter

import app.common.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.community.module.CommunityItem
import kotlinx.android.synthetic.main.item_community_top.view.*

/**
 * A grid of icons with a title under each (the home page's menu and services).
 */
class HomeGridAdapter(list: MutableList<CommunityItem>) : BaseQuickAdapter<CommunityItem, BaseViewHolder>(LayoutRes.item_community_top, list) {
    override fun convert(helper: BaseViewHolder, item: CommunityItem) {
        // A resId of 0 stands for no icon: the cell keeps whatever image its view already shows.
        if (item.resId != 0) helper.itemView.iv.setImageResource(item.resId)
        helper.itemView.tv_name.text = item.title
    }
}
