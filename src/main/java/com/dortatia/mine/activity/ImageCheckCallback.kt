/*
 * Singleton Matisse check listener that the personal center image picker registers.
 */
package com.dortatia.mine.activity

import com.zhihu.matisse.listener.OnCheckedListener

object ImageCheckCallback : OnCheckedListener{
    override fun onCheck(isChecked: Boolean) {
    }
}
