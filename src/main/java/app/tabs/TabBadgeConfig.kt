/*
 * Holds a tab badge's text, gravity and colors; defaults are centered white-on-red.
 */
package app.tabs

import android.graphics.Color
import android.view.Gravity

data class TabBadgeConfig(
    var badgeText: String? = null,
    var badgeGravity: Int = Gravity.CENTER,
    var badgeSolidColor: Int = Color.RED,
    var badgeTextColor: Int = Color.WHITE
)
