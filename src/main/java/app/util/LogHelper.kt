package app.util

import android.util.Log

/**
 * The app's log. Reached as LogHelper.log, LogHelper.logger, LogHelper.INSTANCE and LogHelper.Companion.
 */
class LogHelper {
    companion object {
        @JvmField
        val INSTANCE = this

        @JvmField
        val logger = this

        @JvmStatic
        fun log(msg: Any?) {
            Log.d("wkcommunity", msg.toString())
        }
    }
}
