package com.dortatia.mine.module

import androidx.annotation.Keep

/**
 * 家人信息
 */
@Keep
data class HouseFamily(
    val id: String,
    val identityNum: String,
    val location: String,
    val mobile: String,
    val name: String,
    val personType: String,
    val gender: Int,//性别
    val personId: String
)
