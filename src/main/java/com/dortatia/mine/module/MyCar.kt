/*
 * Kept through shrinking; isCheck is mutable, so toggling it changes equals() and hashCode().
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class MyCar(
    val appBindFlag: Int,
    val id: String,
    val mobile: String,
    val name: String,
    val num: String,
    var isCheck: Boolean
)
