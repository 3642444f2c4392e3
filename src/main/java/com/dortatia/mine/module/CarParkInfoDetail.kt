package com.dortatia.mine.module

import androidx.annotation.Keep

/**
 * 车位信息
 */
@Keep
data class CarParkInfoDetail(
    val carId: String,//车位id
    val mobile: String,
    val name: String,
    val num: String
)
