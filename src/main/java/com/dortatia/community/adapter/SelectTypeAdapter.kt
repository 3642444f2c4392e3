/*
 * Binds each SelectItem to an item_select_type row, showing its info as the label and letting
 * isCheck style the row.
 */
package com.dortatia.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.community.R
import com.dortatia.community.module.SelectItem
import kotlinx.android.synthetic.main.item_select_type.view.*

class SelectTypeAdapter : BaseQuickAdapter<SelectItem, BaseViewHolder>(R.layout.item_select_type) {

    override fun convert(helper: BaseViewHolder, item: SelectItem) {
        if(item!=null){
            helper.itemView.tv_name.text = item.info
            if (item.isCheck){
                helper.itemView.tv_name.setTextColor(context.resources.getColor(R.color.text_blue))
            }else{
                helper.itemView.tv_name.setTextColor(context.resources.getColor(R.color.text_black))
            }
            helper.itemView.ll.isSelected = item.isCheck
        }


    }
}
