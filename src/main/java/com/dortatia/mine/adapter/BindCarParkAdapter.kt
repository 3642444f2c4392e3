/*
 * Binds each MyCarPark to a row showing space number, owner and location. A bind label is chosen
 * from status: 0 gives the red background and 1 the blue one.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import app.area.DrawableRes as ResDrawables

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.module.MyCarPark

import kotlinx.android.synthetic.main.item_bind_carpark.view.*

class BindCarParkAdapter : BaseQuickAdapter<MyCarPark, BaseViewHolder>(LayoutIds.item_bind_carpark) {
    override fun convert(helper: BaseViewHolder, item: MyCarPark) {
        item.let {
            helper.itemView.tv_room_no.text="车位号: ${it.num}"
            helper.itemView.tv_name.text="所属人: ${it.name}"
            helper.itemView.tv_address.text="位置: ${it.address}"
            // Only 0 and 1 are handled; any other status sets neither text nor background, so a
            // recycled row keeps what it last showed.
            when(it.status){
                0->{
                    helper.itemView.tv_detail.text="未绑定"
                    helper.itemView.tv_detail.setBackgroundResource(ResDrawables.btn_red_bg)
                }
                1->{
                    helper.itemView.tv_detail.text="已绑定"
                    helper.itemView.tv_detail.setBackgroundResource(ResDrawables.btn_blue_select)

                }
            }
            helper.itemView.cb.isChecked=it.isCheck
        }
    }
}
