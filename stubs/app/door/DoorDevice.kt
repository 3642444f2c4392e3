// Stand-in for the Bluetooth door-lock SDK (a device): it finds the locks that a test places and opens one when given its key.
package app.door

import android.app.Activity
import android.os.Handler
import android.os.Looper

class DoorDevice {
    var sn: String = ""
    var mac: String = ""
    var type: Int = 0
    var ekey: String = ""

    companion object {
        /** Locks in range: serial number to the key that opens it. Only a test places them. */
        val nearby = LinkedHashMap<String, String>()

        /** Serial numbers of the locks opened, in order. */
        val opened = ArrayList<String>()

        /** Reports the locks in range after [timeoutMs]. */
        @JvmStatic
        fun scan(activity: Activity, continuous: Boolean, timeoutMs: Int, callback: DoorScanCallback) {
            Handler(Looper.getMainLooper()).postDelayed({
                val found = ArrayList(nearby.keys)
                found.forEach { callback.onDeviceFound(it, -60) }
                callback.onScanResult(found, ArrayList(found.map { -60 }))
            }, timeoutMs.toLong())
        }

        /** Opens [device] when it is in range and its key is the lock's: state 0, else 1. */
        @JvmStatic
        fun openDoor(activity: Activity, device: DoorDevice, callback: DoorOpenCallback): Any? {
            val ok = nearby[device.sn] == device.ekey
            if (ok) opened.add(device.sn)
            Handler(Looper.getMainLooper()).post { callback.onResult(if (ok) 0 else 1, null) }
            return ok
        }
    }
}
