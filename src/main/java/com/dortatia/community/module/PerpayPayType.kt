package com.dortatia.community.module

import androidx.annotation.Keep

//缴费类型bean
@Keep
data class PerpayPayType(
        //缴费uuid
        val costTypeId: String,
        //缴费项目名称
        val costTypeName: String,
        //1代表有预缴包周期费用，0代表没有
        val chargeSet: Int,
        //是否选中
        var isCheck: Boolean)
