/*
 * Holds door lock data: id, kind code, serial, MAC, type and a key string.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class OpenDoor(
        val doorlockid: String,
        val kind: Int,
        val doorlocksn: String,
        val doorlockmac: String,
        val doorlocktype: String,
        val doorlockekey: String
)
