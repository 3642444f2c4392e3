/*
 * Luban compression predicate that lets a path be compressed only when it is non-empty and does
 * not end in ".gif", ignoring case.
 */
package com.dortatia.community.activity

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

object NonGifFilter : CompressionPredicate {

    override fun apply(path: String?): Boolean {
        return !(TextUtils.isEmpty(path) || path!!.toLowerCase().endsWith(".gif"))
    }
}
