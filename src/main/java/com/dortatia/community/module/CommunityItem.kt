/*
 * Pairs an Int resId with a title; both are read-only.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class CommunityItem(val resId:Int,val title:String)
