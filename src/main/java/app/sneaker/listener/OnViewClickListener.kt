package app.sneaker.listener

import android.view.View

/**
 * The interface On view click listener.
 */
interface OnViewClickListener {
    /**
     * On view click.
     *
     * @param view the view
     */
    fun onViewClick(view: View?)
}
