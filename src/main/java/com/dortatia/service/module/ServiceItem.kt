/*
 * Groups immutable service entries under one category id and name, in list order.
 */
package com.dortatia.service.module

import androidx.annotation.Keep

@Keep
data class ServiceItem(
    val cityServices: List<CityService>,
    val cityTypeId: String,
    val cityTypeName: String
) {
    @Keep
    data class CityService(
        val appIconUrl: String,
        val appTitle: String,
        val everbrightProId: String,
        val hasSub: Int,
        val iconType: Int,
        val type: Int,
        val url: String,
        val cityServiceId: String
    )
}
