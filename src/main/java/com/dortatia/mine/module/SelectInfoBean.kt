/*
 * An id and name pair whose isCheck flag is the only field that can change after creation.
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class SelectInfoBean(
    val id: String,
    val name: String,
    var isCheck: Boolean
)
