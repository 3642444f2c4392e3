/*
 * Drives a view's color or scale from a progress value percent, passing the start and end colors
 * to ColorEvaluator; each method ignores a null view.
 */
package app.tabs

import android.view.View
import android.widget.TextView

/**
 * view animators
 */
open class ViewAnimator {
    /**
     * Views that are not a TextView are skipped.
     */
    fun blendTextColor(view: View?, startColor: Int, endColor: Int, percent: Float) {
        (view as? TextView)?.apply {
            setTextColor(ColorEvaluator.evaluate(percent, startColor, endColor))
        }
    }

    fun blendAndTintView(view: View?, startColor: Int, endColor: Int, percent: Float) {
        tintView(view, ColorEvaluator.evaluate(percent, startColor, endColor))
    }

    fun tintView(view: View?, color: Int) {
        view ?: return

        ColorEvaluator.tint(view, color)
    }

    fun scaleView(view: View?, startScale: Float, endScale: Float, percent: Float) {
        view?.apply {
            // Linear interpolation: start 1, end 1.2 and percent 0.5 give 1.1.
            val scale = startScale + percent * (endScale - startScale)
            scaleX = scale
            scaleY = scale
        }
    }
}
