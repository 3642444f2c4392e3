/*
 * Blends two colours through one shared ArgbEvaluator, and applies a colour as a tint: the image
 * tint for ImageViews, the background tint otherwise.
 */
package app.tabs

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

/**
 * Colours for [ViewAnimator]: the colour between two colours, and a view tinted with a colour.
 */
object ColorEvaluator {
    /**
     * ArgbEvaluator keeps no state between calls, so one instance serves every call.
     */
    private val argb = ArgbEvaluator()

    /** The colour at [percent] of the way from [startColor] to [endColor], each channel apart. */
    fun evaluate(percent: Float, startColor: Int, endColor: Int): Int =
        argb.evaluate(percent, startColor, endColor) as Int

    /** Tints an image's picture, or any other view's background. */
    fun tint(view: View, color: Int) {
        // An ImageView's background is left untouched. ColorStateList.valueOf gives the same
        // colour in every state, pressed or disabled alike.
        if (view is ImageView) view.imageTintList = ColorStateList.valueOf(color)
        else view.backgroundTintList = ColorStateList.valueOf(color)
    }
}
