package com.dortatia.mine.activity

import android.text.TextUtils
import m.a.a.a_2

object NonGifPathFilter : a_2{
    /**
     * True only for non-empty paths not ending in ".gif", ignoring case. For example, "a.GIF"
     * returns false.
     */
    override fun a(srcPath: String?): Boolean {
        return !(TextUtils.isEmpty(srcPath) || srcPath?.toLowerCase()!!.endsWith(".gif"))
    }
}
