package com.dortatia.community.activity

import c.z.a.n.a_2

/**
 * Ignores every check-state change; the picker is given it as its listener.
 */
object CheckChangedNoop : a_2 {

    override fun a(isChecked: Boolean) {
    }
}
