/*
 * Describes one payment option; isCheck is its only mutable field.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class PayType(
        val payAisleId: String,
        val payType: Int,
        val payTypeId: String,
        val payTypeName: String,
        var isCheck: Boolean
)
