package app.tabs

interface RangeListener {

    /**
     * Listens to range changes between [rangeBegin] and [rangeEnd].
     */
    fun onRangeChanged(rangeBegin: Int, rangeEnd: Int)

    /**
     * The empty companion lets callers declare extension functions on RangeListener.Companion.
     */
    companion object
}
