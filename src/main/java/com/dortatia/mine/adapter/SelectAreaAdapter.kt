/*
 * Shows each area item's name, company and address, and shows one of two status views depending on
 * the item's status. The tap handler for tv_state_no is attached on every bind and reports the tap
 * as an item child click together with the row's current adapter position, so whatever handles
 * child clicks on this adapter receives it.
 */
package com.dortatia.mine.adapter

import android.view.View
import android.widget.TextView
import app.area.LayoutIds
import com.dortatia.mine.R.id as ResIds
import app.view.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.routermodule.AreaBean
import kotlinx.android.synthetic.main.item_select_area.view.*

/**
 * 区域
 */
class SelectAreaAdapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(LayoutIds.item_select_area) {
    override fun convert(helper: BaseViewHolder, item: AreaBean) {
        item.let {
            helper.getView<TextView>(ResIds.tv_areaName).text = it.areaName
            helper.getView<TextView>(ResIds.tv_companyName).text = it.companyName
            helper.getView<TextView>(ResIds.tv_address).text = it.address

            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after the list shifts.
            helper.itemView.tv_state_no.setDebouncedClickListener { view ->
                view?.let { clicked -> setOnItemChildClick(clicked, helper.adapterPosition) }
            }
            //状态为"1"时显示tv_state，否则显示可点击的tv_state_no
            if (it.status == "1") {
                helper.getView<TextView>(ResIds.tv_state).visibility = View.VISIBLE
                helper.getView<TextView>(ResIds.tv_state_no).visibility = View.GONE
            } else {
                // Any status other than exactly "1", including null, lands here. Both views are
                // set in each branch because recycled holders keep the previous row's visibility.
                helper.getView<TextView>(ResIds.tv_state).visibility = View.GONE
                helper.getView<TextView>(ResIds.tv_state_no).visibility = View.VISIBLE
            }
        }
    }
}
