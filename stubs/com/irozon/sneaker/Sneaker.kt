// Stand-in for the Sneaker library (com.irozon.sneaker), which no registry here serves: only the
// members the app calls. It lays the app's own SneakerLayout over the top of the screen for a
// moment, then takes it away and tells the dismiss listener.
package com.irozon.sneaker

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.sneaker.SneakerLayout
import app.sneaker.listener.OnDismissListener

class Sneaker private constructor(private val activity: Activity) {
    private var title = ""
    private var listener: OnDismissListener? = null

    companion object {
        /** How long a message stays. */
        const val DURATION_MS = 3000L

        @JvmStatic
        fun with(activity: Activity) = Sneaker(activity)
    }

    fun setTitle(title: String): Sneaker {
        this.title = title
        return this
    }

    fun setOnSneakerDismissListener(listener: OnDismissListener): Sneaker {
        this.listener = listener
        return this
    }

    fun sneakSuccess() {
        val layout = SneakerLayout(activity)
        // No icon is passed, where the library's sneakSuccess shows its success icon beside the
        // title.
        layout.addTextViews(title, Color.WHITE, "", Color.WHITE, null)
        layout.applyBackground(Color.parseColor("#2E7D32"), 0)
        val decor = activity.window.decorView as ViewGroup
        decor.addView(layout)
        Handler(Looper.getMainLooper()).postDelayed({
            decor.removeView(layout)
            listener?.onDismiss()
        }, DURATION_MS)
    }
}
