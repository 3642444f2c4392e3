/*
 * Carries payment parameters: six WeChat Pay fields, an Alipay string, a path and an integer
 * payType; all are non-null.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class Pay(
        val appid: String,//微信支付
        val noncestr: String,//微信支付
        val partnerid: String,//微信支付
        val payType: Int,
        val prepayid: String,//微信支付
        val sign: String,//微信支付
        val timestamp: String,//微信支付
        val aliStr: String,//支付宝
        val path: String
)
