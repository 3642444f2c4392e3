/*
 * Holds the payment fields as one immutable data class, and @Keep keeps it from being removed or
 * renamed by code shrinking.
 */
package com.dortatia.service

import androidx.annotation.Keep

@Keep
data class Pay(
    val appid: String,
    val noncestr: String,
    val partnerid: String,
    val payType: Int,
    val prepayid: String,
    val sign: String,
    val timestamp: String,
    val aliStr: String,
    val path: String
)
