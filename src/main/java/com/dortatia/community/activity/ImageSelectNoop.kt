/*
 * Matisse selection listener whose callback discards the selected URIs and paths.
 */
package com.dortatia.community.activity

import android.net.Uri
import com.zhihu.matisse.listener.OnSelectedListener

object ImageSelectNoop : OnSelectedListener {

    override fun onSelected(uriList: List<Uri>, pathList: List<String>) {

    }
}
