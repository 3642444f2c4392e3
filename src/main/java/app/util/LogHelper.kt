/*
 * Writes a value's toString, or "null" for null, at debug level under one fixed tag.
 */
package app.util

import android.util.Log

/**
 * The app's log, reached as LogHelper.log.
 */
class LogHelper {
    companion object {
        @JvmStatic
        fun log(msg: Any?) {
            Log.d("wkcommunity", msg.toString())
        }
    }
}
