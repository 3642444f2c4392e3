/*
 * Immutable pair of a user's mobile number and name, both required.
 */
package com.dortatia.community.module

import androidx.annotation.Keep

@Keep
data class UserUP(val mobile : String,val userName : String)
