/*
 * Binds a repair's status, time, description, and address with user name, and picks the single
 * action its button offers.
 */
package com.dortatia.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.community.R
import com.dortatia.community.module.RepairOrder
import kotlinx.android.synthetic.main.item_repair_order.view.*

/**
 * The user's repairs. Its button reads "撤销" while a repair is untouched and "去评价" once it is
 * done and not yet rated; otherwise there is none.
 */
class RePairOrderAdapter : BaseQuickAdapter<RepairOrder, BaseViewHolder>(R.layout.item_repair_order) {
    init {
        // Taps on the button go to the child-click listener, not to the row's item click.
        addChildClickViewIds(R.id.tv_evaluate)
    }

    override fun convert(helper: BaseViewHolder, item: RepairOrder) {
        helper.itemView.tv_status.text = item.status
        helper.itemView.tv_rep_time.text = item.repTime
        helper.itemView.tv_describe.text = item.repDescribe
        helper.itemView.tv_rep_address.text = "${item.address} ${item.userName}"
        // The cases are checked in order: status "已完成" with evaluation 1 gets no button, and so
        // does any other status.
        val action = when {
            item.status == "未处理" -> "撤销"
            item.status == "已完成" && item.evaluation != 1 -> "去评价"
            else -> ""
        }
        helper.itemView.tv_evaluate.text = action
        // An empty action hides the button, so recycled rows never show a stale one.
        helper.itemView.tv_evaluate.visibility = if (action.isEmpty()) View.GONE else View.VISIBLE
    }
}
