/*
 * Binds a house row with room number, owner name, size and location, each after a fixed label, and
 * registers the family button so the list's child-click listener receives it.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.R.id as ResIds
import com.dortatia.mine.module.HouseBean

/**
 * A bound house; its "family" button is a child click.
 */
class MyHouseAdapter : BaseQuickAdapter<HouseBean, BaseViewHolder>(LayoutIds.item_mine_house) {
    init {
        addChildClickViewIds(ResIds.tv_detail)
    }

    override fun convert(helper: BaseViewHolder, item: HouseBean) {
        helper.setText(ResIds.tv_room_no, "房号: ${item.houseNum}")
        helper.setText(ResIds.tv_name, "业主姓名: ${item.name}")
        helper.setText(ResIds.tv_size, "面积: ${item.area}")
        helper.setText(ResIds.tv_address, "位置: ${item.location}")
    }
}
