/*
 * Immutable summary of one repair order: address, description, time, status, user name and
 * evaluation. All fields are non-null.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class RepairOrder(
    val address: String,
    val evaluation: Int,
    val repDescribe: String,
    val repId: String,
    val repTime: String,
    val status: String,
    val userName: String
)
