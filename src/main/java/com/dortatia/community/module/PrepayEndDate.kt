package com.dortatia.community.module

import androidx.annotation.Keep

/**
 * 预缴费结束日期
 */
@Keep
data class PrepayEndDate(
        /*预计到期日期*/
        val endDate:String
)
