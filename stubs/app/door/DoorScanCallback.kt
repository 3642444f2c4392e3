// Stand-in for the Bluetooth door-lock SDK (a device): it finds the locks that a test places and opens one when given its key.
package app.door

abstract class DoorScanCallback {
    open fun onDeviceFound(name: String?, rssi: Int) {}

    open fun onScanResult(deviceList: ArrayList<String>?, rssi: ArrayList<Int>?) {}
}
