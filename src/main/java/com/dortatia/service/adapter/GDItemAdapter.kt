/*
 * Binds each GDItem to an item_gd_service row, putting detailname in tv_name and info in tv_info.
 */
package com.dortatia.service.adapter

import app.resource.ids.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.service.module.GDItem
import kotlinx.android.synthetic.main.item_gd_service.view.*

class GDItemAdapter (): BaseQuickAdapter<GDItem,BaseViewHolder>(LayoutIds.item_gd_service) {
    override fun convert (
            helper: BaseViewHolder,
            item: GDItem) {
        item.run {
            helper.itemView.tv_name.text = detailname
            helper.itemView.tv_info.text = info
        }
    }
}
