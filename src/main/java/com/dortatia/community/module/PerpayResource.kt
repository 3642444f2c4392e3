package com.dortatia.community.module

import androidx.annotation.Keep

/**
 * isCheck is the only mutable field, so selection is toggled in place.
 */
@Keep data class PerpayResource(
        //房屋还是车位 或者其他 9房屋 8车位 5其他资源 6账户
        val reType: Int,
        //缴费登记ID
        val num: String,
        //业主姓名
        val realName: String,
        //地址
        val location: String,
        //缴费登记依托id
        val id: String,
        //是否选择该资源
        var isCheck: Boolean,

        )
