/*
 * One payment summary row with a total amount; every field is a string.
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class PayRecord(
    val billId: String,
    val customName: String,
    val payTime: String,
    val resourceLocation: String,
    val totalMoney: String
)
