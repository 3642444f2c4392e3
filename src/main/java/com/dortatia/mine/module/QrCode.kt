/*
 * Pairs an id with a download link, both plain strings.
 */
package com.dortatia.mine.module

import androidx.annotation.Keep

@Keep
data class QrCode(
    val downLink: String,
    val id: String
)
