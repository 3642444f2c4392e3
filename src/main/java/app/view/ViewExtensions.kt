/*
 * Sets a click listener that runs block only when more than 500 ms have passed since the last
 * accepted click finished.
 */
package app.view

import android.view.View

fun View.setDebouncedClickListener(block: (View) -> Unit) = setOnClickListener(object : View.OnClickListener {

    var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if ((now - lastClickTime) > 500) {
            block.invoke(v)
            lastClickTime = System.currentTimeMillis()
        }
    }
})
