/*
 * Matisse checked-state listener that ignores every state change.
 */
package com.dortatia.community.activity

import com.zhihu.matisse.listener.OnCheckedListener

object CheckChangedNoop : OnCheckedListener {

    override fun onCheck(isChecked: Boolean) {
    }
}
