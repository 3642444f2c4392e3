/*
 * Models the home screen data as immutable data classes: one holder whose lists and service block
 * are built from nested types for activities, adverts, notices, city services and carousel
 * pictures. There is no logic beyond the generated equals, hashCode, copy and toString.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

/**
 * This annotation covers only this class and its members, so each nested class repeats it to keep
 * its own name and fields from being removed or renamed by shrinking.
 */
@Keep
data class HomeInfo(
    val activities: List<Activity>,
    val advertisingVos: List<AdvertisingVo>,
    val notices: List<Notice>,
    val serviceVos: ServiceVos,
    val turnPicVos: List<TurnPicVo>
) {
    @Keep
    data class Activity(
        val beginTime: String,
        val caId: String,
        val content: String,
        val endTime: String,
        val imagePath: String,
        val publishTime: String,
        val regStatus: Int,
        val title: String,
        val actDescribe: String//简介
    )

    @Keep
    data class AdvertisingVo(
        val advId: String,
        val h5Url: String,
        val picPath: String
    )

    @Keep
    data class Notice(
        val cn_id: String,
        val title: String,
        val messageType: Int,
    )

    @Keep
    data class ServiceVos(
        val cityService: List<CityService>,
        val elecType: String,
        val waterType: String,
        val wokeServiceType: String
    ) {
        @Keep
        data class CityService(
            val appIconUrl: String,
            val appTitle: String,
            val cityServiceId: String,
            val everbrightProId: String,
            val hasSub: Int,
            val type: Int,
            val url: String,
        )

    }
    /**
     * This class has the same three fields as AdvertisingVo but is a separate type, so one cannot
     * be passed where the other is expected.
     */
    @Keep
    data class TurnPicVo(
        val advId: String,
        val h5Url: String,
        val picPath: String
    )
}
