/*
 * Draws each SelectInfoBean as a button whose selected state and text color follow isCheck. A
 * button tap is reported as an item child click with the row's position. The adapter never changes
 * isCheck itself, so the row looks the same until it is bound again.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import app.common.ColorResources as ResColors
import app.view.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.module.SelectInfoBean
import kotlinx.android.synthetic.main.item_select_type_mine.view.*

class SelectTypeAdapterMine : BaseQuickAdapter<SelectInfoBean, BaseViewHolder>(LayoutIds.item_select_type_mine) {
    override fun convert(helper: BaseViewHolder, item: SelectInfoBean) {
        helper.itemView.btn_name.text = item.name.toString()
        // The selected state is set on the whole row view, separately from the text color chosen
        // below.
        helper.itemView.isSelected = item.isCheck
        // Both branches set a color because recycled rows would otherwise keep the last color.
        if (item.isCheck) {
            helper.itemView.btn_name.setTextColor(context.resources.getColor(ResColors.text_blue))
        } else {
            helper.itemView.btn_name.setTextColor(context.resources.getColor(ResColors.text_black))
        }
        helper.itemView.btn_name.setDebouncedClickListener { view ->
            view?.let { clicked -> setOnItemChildClick(clicked, helper.adapterPosition) }
        }
    }
}
