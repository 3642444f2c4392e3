/*
 * Binds each PerpayPayType to a row of the item_select_type layout, showing its costTypeName and
 * mirroring its isCheck flag as blue or black text and as the selected state of the ll container.
 * The adapter only reads isCheck; whoever toggles it must also refresh the adapter before the row
 * restyles.
 */
package com.dortatia.community.module

import android.widget.LinearLayout
import android.widget.TextView

import app.common.ColorResources
import app.common.LayoutRes
import com.dortatia.community.R.id as ViewIds

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PerpayPayTypeAdapter:BaseQuickAdapter<PerpayPayType,BaseViewHolder>(LayoutRes.item_select_type) {

    override fun convert(helper: BaseViewHolder, item: PerpayPayType) {
        item.let {perpayPayType ->
            helper.itemView.findViewById<TextView>(ViewIds.tv_name).run {
                this.text=perpayPayType.costTypeName
            }

            // Both branches set a color, since a recycled row otherwise keeps the previous item's
            // styling.
            if (perpayPayType.isCheck){
                helper.itemView.findViewById<TextView>(ViewIds.tv_name)
                        .setTextColor(context.resources.getColor(ColorResources.text_blue))
            } else {
                helper.itemView.findViewById<TextView>(ViewIds.tv_name)
                        .setTextColor(context.resources.getColor(ColorResources.text_black))
            }

            helper.itemView.findViewById<LinearLayout>(ViewIds.ll)
                    .isSelected=perpayPayType.isCheck
        }
    }
}
