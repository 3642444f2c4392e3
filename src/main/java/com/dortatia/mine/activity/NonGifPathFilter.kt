/*
 * Luban compression predicate: true only for non-empty paths not ending in .gif
 * (case-insensitive), so "a/b.GIF" gives false.
 */
package com.dortatia.mine.activity

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

object NonGifPathFilter : CompressionPredicate {
    override fun apply(srcPath: String?): Boolean {
        return !(TextUtils.isEmpty(srcPath) || srcPath!!.toLowerCase().endsWith(".gif"))
    }
}
