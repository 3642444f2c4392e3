/*
 * Describes a login result: token, user identity, account details and linked areas, each carrying
 * an id, name and status.
 */
package com.dortatia.routermodule

import androidx.annotation.Keep

@Keep
data class UserLoginBean(
    val areaIds: List<AreaInfo>,
    val tokenId: String,
    val type: Int,
    val userId: String,
    val userName: String,
    val appAccountPwd: String,
    val mobile: String
) {
    @Keep
    data class AreaInfo(
        val areaId: String,
        val areaName: String,
        val status: String
    )
}
