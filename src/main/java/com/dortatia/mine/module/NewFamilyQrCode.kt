/*
 * Kept through shrinking; areaid, houseId, personType and id may be null, while user_Id and type
 * may not.
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class NewFamilyQrCode(
    val areaid: String?,
    val houseId: String?,
    val personType: String?,
    val user_Id: String,
    val id: String?,
    val type: String
)
