package com.dortatia.community.activity

import android.net.Uri
import c.z.a.n.c_2

/**
 * Ignores every selection event; the picker is given it as its listener.
 */
object ImageSelectNoop : c_2 {

    override fun a(uriList: List<Uri>, pathList: List<String>) {

    }
}
