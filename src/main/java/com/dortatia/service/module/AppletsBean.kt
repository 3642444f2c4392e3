/*
 * Immutable value holder pairing two app identifiers with a path.
 */
package com.dortatia.service.module

import androidx.annotation.Keep

@Keep
data class AppletsBean(val appId: String, val path: String, val appId2: String)
