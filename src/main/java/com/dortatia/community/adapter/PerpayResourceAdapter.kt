/*
 * Lists prepayable resources by their number and marks the one whose isCheck is set with blue text
 * and a selected row.
 */
package com.dortatia.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.community.R
import com.dortatia.community.module.PerpayResource
import kotlinx.android.synthetic.main.item_select_type.view.*

/**
 * The resources that can be prepaid for; the chosen one is marked.
 */
class PerpayResourceAdapter : BaseQuickAdapter<PerpayResource, BaseViewHolder>(R.layout.item_select_type) {
    override fun convert(helper: BaseViewHolder, item: PerpayResource) {
        helper.itemView.tv_name.text = item.num
        // Both branches set a color, so a recycled row never keeps the mark of a previous item.
        helper.itemView.tv_name.setTextColor(context.getColor(if (item.isCheck) R.color.text_blue else R.color.text_black))
        helper.itemView.ll.isSelected = item.isCheck
    }
}
