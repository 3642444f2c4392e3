/*
 * Fills one row for each charge item of a paid bill with its name, its period and its amount after
 * a yuan sign.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.R.id as ResIds
import com.dortatia.mine.module.PayDetails

/**
 * A charge item of a paid bill: what, for which period, how much.
 */
class RecordDetailAdapter : BaseQuickAdapter<PayDetails.ChargeItem, BaseViewHolder>(LayoutIds.item_pay_detail) {
    override fun convert(helper: BaseViewHolder, item: PayDetails.ChargeItem) {
        helper.setText(ResIds.tv_name, item.chargeItem)
        // The start and end times are shown exactly as given, joined by a spaced dash.
        helper.setText(ResIds.tv_time, "${item.startTime} - ${item.endTime}")
        helper.setText(ResIds.tv_money, "¥${item.amount}")
    }
}
