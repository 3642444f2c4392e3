/*
 * Holds one unit's address, id, name, company and status; @Keep stops removal or renaming.
 */
package com.dortatia.routermodule

import androidx.annotation.Keep

@Keep
data class AreaBean(
//    单位地址
    val address: String,
    //单位id号
    val areaId: String,
    //单位名称
    var areaName: String,
    //物业公司名称
    val companyName: String,
    var status: String
)
