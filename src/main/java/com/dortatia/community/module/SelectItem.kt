/*
 * A text label with a mutable checked flag. Toggling isCheck also changes the object's equality
 * and hash code.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class SelectItem(val info:String,var isCheck:Boolean)
