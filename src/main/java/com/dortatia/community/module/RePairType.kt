package com.dortatia.community.module

import androidx.annotation.Keep

//报修类型bean

@Keep data class RePairType(
        //公用报修
        val commonTypeList: List<String>,
        //房内报修
        val houseTypeList: List<String>)
