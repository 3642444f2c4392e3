/*
 * Fills one row of the paid-bill list for each PayRecord, and shows the total after a yuan sign,
 * so 12.5 appears as ¥12.5.
 */
package com.dortatia.mine.adapter

import app.area.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.mine.R.id as ResIds
import com.dortatia.mine.module.PayRecord

/**
 * A paid bill; its print button is a child click.
 */
class PaymentRecordAdapter : BaseQuickAdapter<PayRecord, BaseViewHolder>(LayoutIds.item_paymen_record) {
    init {
        // Without this registration, taps on the print button would not reach the adapter's
        // child-click listener.
        addChildClickViewIds(ResIds.btn_print)
    }

    override fun convert(helper: BaseViewHolder, item: PayRecord) {
        helper.setText(ResIds.tv_name, item.customName)
        helper.setText(ResIds.tv_address, item.resourceLocation)
        helper.setText(ResIds.tv_time, item.payTime)
        helper.setText(ResIds.tv_money, "¥${item.totalMoney}")
    }
}
