/*
 * Holds one arrears preview entry; every field is read-only except isCheck, which starts false and
 * may be toggled later.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class ArrearsPreview(
    val address: String,
    val count: String,
    val resourceId: String,
    val resourceNum: String,
    val resourceType: Int,
    val typeId: String,
    val typeName: String,
    val userName: String,
    var isCheck: Boolean = false,
)
