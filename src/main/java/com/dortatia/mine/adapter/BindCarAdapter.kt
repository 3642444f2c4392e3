/*
 * Binds each MyCar to a row of the shared car park binding layout, showing plate, owner and phone.
 * The bind state appears as a label whose text and background are chosen from appBindFlag.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import app.area.DrawableRes as ResDrawables

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.module.MyCar

import kotlinx.android.synthetic.main.item_bind_carpark.view.*

class BindCarAdapter : BaseQuickAdapter<MyCar, BaseViewHolder>(LayoutIds.item_bind_carpark) {
    override fun convert(helper: BaseViewHolder, item: MyCar) {
        item.let {
            helper.itemView.tv_room_no.text="车牌号: ${it.num}"
            helper.itemView.tv_name.text="所属人: ${it.name}"
            // The layout's address view is reused here to show the phone number.
            helper.itemView.tv_address.text="电话: ${it.mobile}"
            when(it.appBindFlag){
                0->{
                    helper.itemView.tv_detail.text="未绑定"
                    helper.itemView.tv_detail.setBackgroundResource(ResDrawables.btn_red_bg)
                }
                1->{
                    helper.itemView.tv_detail.text="已绑定"
                    helper.itemView.tv_detail.setBackgroundResource(ResDrawables.btn_blue_select)

                }
            }
            // Set on every bind so a recycled row shows this item's check state, not the previous
            // item's.
            helper.itemView.cb.isChecked=it.isCheck
        }
    }

}
