/*
 * Singleton Matisse selection listener that the personal center image picker registers.
 */
package com.dortatia.mine.activity

import android.net.Uri
import com.zhihu.matisse.listener.OnSelectedListener

object ImageSelectionCallback : OnSelectedListener {

    override fun onSelected(uriList: List<Uri>, pathList: List<String>) {
    }
}
