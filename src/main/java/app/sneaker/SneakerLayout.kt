/*
 * Builds a horizontal notification row: an optional icon or custom view at the front, then a
 * vertical column with title and message, and a background. A color argument equal to unsetColor
 * leaves the view's default color. Because addIconView and setCustomView both insert at index 0,
 * whichever is called last comes first.
 */
package app.sneaker

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.irozon.sneaker.widget.RoundedImageView

internal class SneakerLayout(context: Context) : LinearLayout(context) {

    /**
     * Sentinel meaning no value was given; applyBackground also compares cornerRadius against it.
     */
    private val unsetColor: Int = -100000


    init {
        id = R.id.mainLayout
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null icon adds nothing; isCircular picks RoundedImageView, and iconSize sets both width
     * and height in pixels.
     */
    fun addIconView(icon: Drawable?, isCircular: Boolean, iconSize: Int, colorFilter: Int) {
        if (icon != null) {
            val ivIcon: AppCompatImageView = if (!isCircular) {
                AppCompatImageView(context)
            } else {
                RoundedImageView(context)
            }
            ivIcon.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
            ivIcon.setImageDrawable(icon)
            ivIcon.isClickable = false
            if (colorFilter != unsetColor) {
                ivIcon.setColorFilter(colorFilter)
            }
            addView(ivIcon, 0)
        }
    }

    /**
     * Padding is in pixels. With a title and a description, the title gets 26 on top and the
     * message gets 26 below; with only one of them, neither gets vertical padding, so a title
     * alone is padded 46, 0, 26, 0. If both strings are empty, an empty column is still added.
     */
    fun addTextViews(title: String, titleColor: Int, description: String, messageColor: Int, typeface: Typeface?) {
        val textLayout = LinearLayout(context)
        // one params instance is shared by the text container and both text views
        val textLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        textLayout.layoutParams = textLayoutParams
        textLayout.orientation = VERTICAL
        if (title.isNotEmpty()) {
            val tvTitle = TextView(context)
            tvTitle.layoutParams = textLayoutParams
            tvTitle.gravity = Gravity.CENTER_VERTICAL
            tvTitle.textSize = 14f
            tvTitle.text = title
            tvTitle.isClickable = false
            tvTitle.setPadding(46, if (description.isNotEmpty()) 26 else 0, 26, 0)
            if (titleColor != unsetColor) {
                tvTitle.setTextColor(titleColor)
            }
            if (typeface != null) {
                tvTitle.typeface = typeface
            }
            textLayout.addView(tvTitle)
        }
        if (description.isNotEmpty()) {
            val tvMessage = TextView(context)
            tvMessage.layoutParams = textLayoutParams
            tvMessage.gravity = Gravity.CENTER_VERTICAL
            tvMessage.textSize = 12f
            tvMessage.text = description
            tvMessage.isClickable = false
            tvMessage.setPadding(46, 0, 26, if (title.isNotEmpty()) 26 else 0)
            if (messageColor != unsetColor) {
                tvMessage.setTextColor(messageColor)
            }
            if (typeface != null) {
                tvMessage.typeface = typeface
            }
            textLayout.addView(tvMessage)
        }
        addView(textLayout)
    }

    fun applyBackground(color: Int, cornerRadius: Int) {
        // A radius equal to the sentinel gives a flat color; any other value is read as dp,
        // converted to pixels by ViewUtils.dpToPx and applied to all four corners.
        if (cornerRadius == unsetColor) {
            setBackgroundColor(color)
        } else {
            setBackground(ViewUtils.createRoundedBackground(context, color, cornerRadius))
        }
    }

    fun setCustomView(view: View) {
        addView(view, 0)
    }
}
