/*
 * Binds a parking-space row with number, owner and address after fixed labels. Its detail button
 * gets its text here, and its clicks reach the list's child-click listener.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.R.id as ResIds
import com.dortatia.mine.module.MyCarPark

/**
 * A bound car park; its "detail" button is a child click.
 */
class MyCarParkAdapter : BaseQuickAdapter<MyCarPark, BaseViewHolder>(LayoutIds.item_carpark) {
    init {
        addChildClickViewIds(ResIds.tv_details)
    }

    override fun convert(helper: BaseViewHolder, item: MyCarPark) {
        helper.setText(ResIds.tv_num, "车位号: ${item.num}")
        helper.setText(ResIds.tv_name, "所属人: ${item.name}")
        // The space's address goes into the tv_phone view, under the position label.
        helper.setText(ResIds.tv_phone, "位置: ${item.address}")
        helper.setText(ResIds.tv_details, "车位详情")
    }
}
