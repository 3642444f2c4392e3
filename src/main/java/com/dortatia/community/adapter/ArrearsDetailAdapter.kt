/*
 * Shows each unpaid month as a row with its checkbox, its time and fee type, its amount, an owner
 * line and its charge items.
 */
package com.dortatia.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.community.R
import com.dortatia.community.module.ArrearsDetail
import kotlinx.android.synthetic.main.item_arrears_detail.view.*

/**
 * The unpaid months of a fee of the resource [num] of [name], each with its charge items.
 */
class ArrearsDetailAdapter(private val name: String?, private val num: String?) :
    BaseQuickAdapter<ArrearsDetail, BaseViewHolder>(R.layout.item_arrears_detail) {
    override fun convert(helper: BaseViewHolder, item: ArrearsDetail) {
        // The checkbox only mirrors isCheck; this adapter never writes a tap back into the item.
        helper.itemView.cb.isChecked = item.isCheck
        helper.itemView.tv_time.text = "${item.time} ${item.typeName}"
        helper.itemView.tv_count.text = item.count
        helper.itemView.tv_owner.text = "$name $num ${item.address}"
        // One line per charge item, written as the item's name, a colon and its money.
        helper.itemView.tv_items.text = item.list.joinToString("\n") { "${it.charge_item_name}: ${it.money}" }
    }
}
