/*
 * Lists resources by their number and marks the one whose isCheck is set with blue text and a
 * selected row.
 */
package com.dortatia.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.community.R
import com.dortatia.community.module.CommunityResource
import kotlinx.android.synthetic.main.item_select_type.view.*

/**
 * The resources fees are paid for; the chosen one is marked.
 */
class CommunityResourceAdapter : BaseQuickAdapter<CommunityResource, BaseViewHolder>(R.layout.item_select_type) {
    override fun convert(helper: BaseViewHolder, item: CommunityResource) {
        helper.itemView.tv_name.text = item.num
        // Both branches set a color, so a recycled row never keeps the mark of a previous item.
        helper.itemView.tv_name.setTextColor(context.getColor(if (item.isCheck) R.color.text_blue else R.color.text_black))
        helper.itemView.ll.isSelected = item.isCheck
    }
}
