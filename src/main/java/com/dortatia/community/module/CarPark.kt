/*
 * Pairs carParkId and carParkNum with a mutable isCheck flag that has no default.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class CarPark(val carParkId:String,val carParkNum:String,var isCheck:Boolean)
