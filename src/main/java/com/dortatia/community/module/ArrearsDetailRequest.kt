/*
 * Query for arrears details; resourceId and costTypeId may be null.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class ArrearsDetailRequest(
    val resourceId: String?,
    val costTypeId: String?,
    val payment: String,
    val timeList: List<String>
)
