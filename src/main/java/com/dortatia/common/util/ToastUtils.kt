/*
 * Shows a toast from any view through that view's context, so callers need no Context of their
 * own.
 */
package com.dortatia.common.util

import android.view.View
import android.widget.Toast

object ToastUtils {
    /** Shows [msg] from the window that holds [view]. */
    @JvmStatic
    fun showToast(view: View, msg: String, duration: Int) = Toast.makeText(view.context, msg, duration).show()
}
