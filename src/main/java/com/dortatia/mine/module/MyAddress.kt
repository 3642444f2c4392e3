/*
 * Read-only value record kept through shrinking; all six fields are fixed at construction.
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class MyAddress(
    val adId: String,
    val address: String,
    val addressDetail: String,
    val defaultFlag: Int,
    val name: String,
    val tel: String
)
