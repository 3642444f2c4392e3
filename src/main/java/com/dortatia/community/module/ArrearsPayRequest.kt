/*
 * Payment request; only payment is required, and the other three fields may be null.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class ArrearsPayRequest(
    val payment: String,
    val reType: Int?,
    val requestType: Int?,
    val id: String?
)
