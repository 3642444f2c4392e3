package com.dortatia.mine.module

import androidx.annotation.Keep

/**
 * Kept through shrinking. status, isCheck and sendFlag are mutable, and changing them alters
 * equals() and hashCode().
 */
@Keep
data class MyCarPark(
    val address: String,
    val carparkId: String,
    val id: String,
    val name: String,
    val num: String,
    var status: Int,
    var isCheck: Boolean,
    var sendFlag: Int
)
