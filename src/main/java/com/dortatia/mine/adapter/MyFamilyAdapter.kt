/*
 * Binds a family member row with name, phone and a role label, and registers the detail button for
 * the list's child-click listener.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.R.id as ResIds
import com.dortatia.mine.module.HouseFamily

/**
 * A family member of a house; its "detail" button is a child click.
 */
class MyFamilyAdapter : BaseQuickAdapter<HouseFamily, BaseViewHolder>(LayoutIds.item_mine_family) {
    init {
        addChildClickViewIds(ResIds.tv_detail2)
    }

    override fun convert(helper: BaseViewHolder, item: HouseFamily) {
        helper.setText(ResIds.tv_name, item.name)
        // personType is parsed as an index into the five role labels: "0" gives the first and "3"
        // the fourth. A non-number maps to -1, and any index outside 0..4 shows an empty label.
        helper.setText(ResIds.tv_identity, listOf("业主", "家属", "亲友", "租客", "其他").getOrElse(item.personType.toIntOrNull() ?: -1) { "" })
        helper.setText(ResIds.tv_phone, item.mobile)
    }
}
