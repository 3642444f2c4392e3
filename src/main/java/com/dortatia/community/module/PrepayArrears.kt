/*
 * Holds a prepayment summary: per-item names and amounts, the prepay start and end dates, and a
 * total, all kept as strings.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

//缴费类型弹出框Bean
@Keep data class PrepayArrears(
        //缴费项目名称ItemName
        //单个缴费项欠费金额RealityAmount
        val arrearsItemVos: List<ArrearageResourceVo>,
        //结束时间
        val prePayEndDate: String,
        //开始时间
        val prePayStartDate: String,
        //总金额
        val totalAmount: String) {
    @Keep data class ArrearageResourceVo(
            val itemName: String,
            val realityAmount: String)
}
