/*
 * Binds each address row with name and phone separated by two spaces, and the address joined
 * directly to its detail with no separator. The edit and delete icons are registered so that the
 * list's child-click listener receives their clicks.
 */
package com.dortatia.mine.adapter

import android.view.View
import app.area.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.R.id as ResIds
import com.dortatia.mine.module.MyAddress

/**
 * A delivery address, marked when it is the default (defaultFlag 1); edit and delete are child clicks.
 */
class MyAddressAdapter : BaseQuickAdapter<MyAddress, BaseViewHolder>(LayoutIds.item_address) {
    init {
        addChildClickViewIds(ResIds.iv_edit, ResIds.iv_delete)
    }

    override fun convert(helper: BaseViewHolder, item: MyAddress) {
        helper.setText(ResIds.tv_name, "${item.name}  ${item.tel}")
        helper.setText(ResIds.tv_address, item.address + item.addressDetail)
        // Any other defaultFlag, such as 0, hides the tag with GONE, so it takes no space.
        helper.getView<View>(ResIds.tv_state).visibility = if (item.defaultFlag == 1) View.VISIBLE else View.GONE
    }
}
