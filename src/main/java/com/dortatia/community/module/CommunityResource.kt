/*
 * Holds reType, num and id, plus an isCheck flag that can change after construction.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class CommunityResource(val reType:Int,val num:String,val id:String,var isCheck : Boolean)
