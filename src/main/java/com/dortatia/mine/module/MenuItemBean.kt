/*
 * Value record kept through shrinking; only info is mutable, and changing it alters equals() and
 * hashCode().
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class MenuItemBean(
    val id: Int,
    val name: String,
    var info: String,
    val topLineShow: Int
)
