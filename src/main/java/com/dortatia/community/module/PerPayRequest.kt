/*
 * Holds resource and fee ids, a total as a String, and an integer type, cycle and charge setting.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class PerPayRequest(
        val resourceId: String,
        val reType: Int,
        val cycle: Int,
        val costTypeId: String,// 费用id
        val totalNum: String,
        val chargeSet: Int
)
