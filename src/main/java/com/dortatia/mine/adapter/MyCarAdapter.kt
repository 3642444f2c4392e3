/*
 * Binds a car row with its plate number, owner and phone, each after a fixed label. It registers
 * no child views, so only whole-row clicks reach the list.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.R.id as ResIds
import com.dortatia.mine.module.MyCar

/**
 * A bound car.
 */
class MyCarAdapter : BaseQuickAdapter<MyCar, BaseViewHolder>(LayoutIds.item_my_car) {
    override fun convert(helper: BaseViewHolder, item: MyCar) {
        helper.setText(ResIds.tv_num, "车牌号: ${item.num}")
        helper.setText(ResIds.tv_name, "所属人: ${item.name}")
        helper.setText(ResIds.tv_phone, "电话: ${item.mobile}")
    }
}
