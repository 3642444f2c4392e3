package app.sneaker.listener

/**
 * The interface On dismiss listener.
 */
interface OnDismissListener {
    /**
     * On dismiss.
     */
    fun onDismiss()
}
