/*
 * Holds one bill with its charge items, each item with its own amount and start and end time; all
 * values are strings.
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class PayDetails(
    val billId: String,
    val chargeItems: List<ChargeItem>,
    val customName: String,
    val otherInvoiceNum: String,
    val payTime: String,
    val resourceLocation: String
){
    @Keep
    data class ChargeItem(
        val amount: String,
        val chargeItem: String,
        val startTime: String,
        val endTime: String
    )
}
