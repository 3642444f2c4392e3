/*
 * Binds each HouseBean to a house row with number, owner name, area and location. The row also has
 * a bind label and a check box, both driven by the item's own fields.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import app.area.DrawableRes as ResDrawables

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.module.HouseBean

import kotlinx.android.synthetic.main.item_bind_house.view.*

class BindHouseAdapter(): BaseQuickAdapter<HouseBean, BaseViewHolder>(LayoutIds.item_bind_house) {
    override fun convert(helper: BaseViewHolder, item: HouseBean) {
       item.let {
           helper.itemView.tv_room_no.text="房号: ${it.houseNum}"
           helper.itemView.tv_name.text="业主姓名: ${it.name}"
           helper.itemView.tv_size.text="面积: ${it.area}"
           helper.itemView.tv_address.text="位置: ${it.location}"
           // Flag 0 gets the red background and 1 the blue one; other values leave the label's
           // previous text and background in place.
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
           // Reapplied on each bind because rows are recycled.
           helper.itemView.cb.isChecked=it.isCheck
       }
    }

}
