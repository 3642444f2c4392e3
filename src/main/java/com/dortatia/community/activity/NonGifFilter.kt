package com.dortatia.community.activity

import android.text.TextUtils
import m.a.a.a_2

object NonGifFilter : a_2 {

    override fun a(path: String?): Boolean {
        // Null, empty, or any-case ".gif" path gives false; every other path gives true.
        return !(TextUtils.isEmpty(path) || path!!.toLowerCase().endsWith(".gif"))
    }
}
