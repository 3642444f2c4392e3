/*
 * Groups the arrear lines under one carParkId; each line is a fully mutable record whose text
 * fields default to null.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class CarParkArrears(
    val arrears: List<Arrear>,
    val carParkId: String,
    ) {
    /**
     * isCheck sits in the constructor, so toggling it changes equals and hashCode.
     */
    data class Arrear(
        var amount: String? = null,
        var carparkNum: String? = null,
        var costTypeId: String? = null,
        var location: String? = null,
        var realName: String? = null,

        var isCheck: Boolean = false,
        var costTypeName: String? = null,
        )
}
