// Stand-in for the Bluetooth door-lock SDK (a device): it finds the locks that a test places and opens one when given its key.
package app.door

interface DoorOpenCallback {
    /** [state] 0: opened. */
    fun onResult(state: Int, bundle: android.os.Bundle?)
}
