/*
 * Holds one activity's text, image path, and its event and registration time ranges, all as
 * strings.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class ActiveDetail(
    val actDescribe: String,
    val beginTime: String,
    val caId: String,
    val content: String,
    val endTime: String,
    val imagePath: String,
    val regBeginTime: String,
    val regEndTime: String,
    val title: String
)
