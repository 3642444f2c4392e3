package com.dortatia.community.module

import androidx.annotation.Keep

//二维码门禁
@Keep data class QRCodeDoor(
        //二维码生成时间
        val createDate: String,
        //二维码ID01、02、03、04....
        val qrCodeId: String,//二维码ID
        //授权可用次数
        val useNumber: Int,
        //用户ID
        val userId: String,
        //到期日期
        val validTime: String)
