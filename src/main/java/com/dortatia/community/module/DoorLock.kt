/*
 * Read-only pair of strings; @Keep stops code shrinking from removing or renaming it.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class DoorLock(val doorlocksn:String,val doorlockname:String)
