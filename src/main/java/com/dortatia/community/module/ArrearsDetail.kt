/*
 * Describes one unpaid charge record with its line items; isCheck is the only mutable field, and
 * data-class equality includes it.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class ArrearsDetail(
    val address: String,
    val costTypeId: String,
    val count: String,
    val list: List<X>,
    val resourceId: String,
    val time: String,
    val typeName : String,
    var isCheck : Boolean = false,
    val date: String
){
    /**
     * One charge line item; money is kept as a string.
     */
    @Keep
    data class X(
        val charge_item_id: String,
        val charge_item_name: String,
        val money: String
    )
}
