/*
 * Immutable three-string record; @Keep shields its names from code shrinking.
 */
package com.dortatia.service.module

import androidx.annotation.Keep

@Keep
data class GDItem(
    val detailname: String,
    val info: String,
    val everbrightproid: String
)
