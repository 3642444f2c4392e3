/*
 * Holds one house record; isCheck is its only field that can change after construction.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class HouseBean(
        val area: String,//面积
        val houseNum: String,//编号
        val id: String,
        val location: String,//地址
        val name: String,
        val appBindFlag: Int,
        var isCheck: Boolean,
        val houseId: String//房屋id
)
