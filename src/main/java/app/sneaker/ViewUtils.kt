package app.sneaker

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

internal object ViewUtils {
    /**
     * Returns the top of the window's visible display frame, which is the status bar height.
     *
     * @param activityDecorView the decor view of the activity's window
     * @return the top of the visible frame in pixels, or zero if [activityDecorView] is null.
     */
    fun getStatusBarHeight(activityDecorView: ViewGroup?): Int {
        var statusBarHeight = 0
        if (activityDecorView != null) {
            val visibleFrame = Rect()
            activityDecorView.getWindowVisibleDisplayFrame(visibleFrame)
            // note the important bit: use visibleFrame.top instead of visibleFrame.height() here!
            statusBarHeight = visibleFrame.top
        }
        return statusBarHeight
    }

    /**
     * Dp to px int.
     *
     * @param context  the context
     * @param sizeInDp the size in dp
     * @return the int
     */
    fun dpToPx(context: Context, sizeInDp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel for positive sizes; 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, truncated to 26.
        return (sizeInDp * scale + 0.5f).toInt()
    }

    /**
     * Create rounded background gradient drawable.
     *
     * @param context         the context
     * @param backgroundColor the background color
     * @param cornerRadius    the corner radius
     * @return the gradient drawable
     */
    fun createRoundedBackground(context: Context, backgroundColor: Int, cornerRadius: Int): GradientDrawable {
        // The radius is treated as dp and converted to pixels here.
        val cornerRadiusInPx = dpToPx(context, cornerRadius.toFloat())
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.shape = GradientDrawable.RECTANGLE
        // Eight values give an x and y radius for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left; all are equal here.
        backgroundDrawable.cornerRadii = floatArrayOf(
            cornerRadiusInPx.toFloat(), cornerRadiusInPx.toFloat(),
            cornerRadiusInPx.toFloat(), cornerRadiusInPx.toFloat(),
            cornerRadiusInPx.toFloat(), cornerRadiusInPx.toFloat(),
            cornerRadiusInPx.toFloat(), cornerRadiusInPx.toFloat()
        )
        backgroundDrawable.setColor(backgroundColor)
        return backgroundDrawable
    }
}
