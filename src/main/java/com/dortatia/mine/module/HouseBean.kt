package com.dortatia.mine.module

import androidx.annotation.Keep

/**
 * 房屋信息
 */
@Keep
data class HouseBean(
    val area: String,
    val houseNum: String,
    val id: String,
    val location: String,
    val name: String,
    val appBindFlag: Int,
    var isCheck: Boolean,
    val houseId:String
)
