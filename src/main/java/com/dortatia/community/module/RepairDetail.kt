/*
 * Immutable record of one repair's full details: location, timings, description, the people
 * involved and their contacts, status, photo data and ratings. Every field is non-null and must be
 * supplied at construction.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class RepairDetail(
    val acceptRemark: String,
    val apprMsg: String,
    val area_type: Int,
    val completeTime: String,
    val evaluation: Int,
    val exists_pic_flag: Int,
    val photoPath: String,
    val repArea: String,
    val repAttitude: String,
    val repDescribe: String,
    val repId: String,
    val repQuality: String,
    val repTime: String,
    val repType: String,
    val repairUser: String,
    val acctMobile: String,
    val reserverTime: String,
    val roomNum: String,
    val status: String,
    val type: Int,
    val userName: String,
    val userTel: String
)
