/*
 * Binds one charge item per row: its name beside its real amount.
 */
package com.dortatia.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.community.R
import com.dortatia.community.module.PrepayArrears
import kotlinx.android.synthetic.main.item_fee.view.*

/**
 * The charge items of a prepayment, with their amounts.
 */
class PerpayDetailAdapter : BaseQuickAdapter<PrepayArrears.ArrearageResourceVo, BaseViewHolder>(R.layout.item_fee) {
    override fun convert(helper: BaseViewHolder, item: PrepayArrears.ArrearageResourceVo) {
        helper.itemView.tv_fee_name.text = item.itemName
        // The amount is shown as the server sent it, with no formatting.
        helper.itemView.tv_fee_money.text = item.realityAmount
    }
}
