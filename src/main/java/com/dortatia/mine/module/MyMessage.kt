/*
 * Read-only record kept through shrinking; equality and hashing compare all six fields, including
 * readFlag.
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class MyMessage(
    val contentDesc: String,
    val id: String,
    val messageType: Int,
    val time: String,
    val title: String,
    val readFlag: Int
)
