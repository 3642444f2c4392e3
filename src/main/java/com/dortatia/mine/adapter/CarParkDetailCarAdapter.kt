/*
 * Lists the cars under a car park with plate, owner and phone. Each row carries a delete action
 * that is reported through the adapter's item-child click mechanism.
 */
package com.dortatia.mine.adapter

import android.annotation.SuppressLint
import android.view.View

import app.area.LayoutIds
import app.view.setDebouncedClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.module.CarParkInfoDetail

import kotlinx.android.synthetic.main.item_carpark.view.*

class CarParkDetailCarAdapter() : BaseQuickAdapter<CarParkInfoDetail, BaseViewHolder>(LayoutIds.item_carpark) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CarParkInfoDetail) {
        item.let {
            helper.itemView.tv_num.text="车牌号: ${item.num}"
            helper.itemView.tv_name.text="所属人: ${item.name}"
            helper.itemView.tv_phone.text="电话: ${item.mobile}"
            helper.itemView.tv_details.text="删除车辆"
            // INVISIBLE hides the view but keeps its space in the row layout.
            helper.itemView.view.visibility=View.INVISIBLE
            helper.itemView.tv_details.setDebouncedClickListener {  viewClick  ->
                viewClick?.let {
                    // The position is read when the click happens, so it reflects insertions or
                    // removals since the row was bound.
                    setOnItemChildClick(viewClick,helper.adapterPosition)
                }
            }
        }
    }
}
