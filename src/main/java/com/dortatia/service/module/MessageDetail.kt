/*
 * Immutable message record: four strings plus an integer type code.
 */
package com.dortatia.service.module

import androidx.annotation.Keep

@Keep
data class MessageDetail(
        val content: String,
        val id: String,
        val time: String,
        val title: String,
        val type: Int
)
