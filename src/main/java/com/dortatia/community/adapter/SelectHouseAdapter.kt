/*
 * Lists the user's houses by number and marks the one whose isCheck is set with blue text and a
 * selected row.
 */
package com.dortatia.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.community.R
import com.dortatia.community.module.HouseBean
import kotlinx.android.synthetic.main.item_select_type.view.*

/**
 * The user's houses to choose the one a repair is for; the chosen one is marked.
 */
class SelectHouseAdapter : BaseQuickAdapter<HouseBean, BaseViewHolder>(R.layout.item_select_type) {
    override fun convert(helper: BaseViewHolder, item: HouseBean) {
        helper.itemView.tv_name.text = item.houseNum
        // Both branches set a color, so a recycled row never keeps the mark of a previous item.
        helper.itemView.tv_name.setTextColor(context.getColor(if (item.isCheck) R.color.text_blue else R.color.text_black))
        helper.itemView.ll.isSelected = item.isCheck
    }
}
