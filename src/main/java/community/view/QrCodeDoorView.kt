/*
 * Receives a possibly null QRCodeDoor result together with a message.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.QRCodeDoor

interface QrCodeDoorView : BaseView {
    fun qrcodeResult(success: Boolean, qrCode: QRCodeDoor?, msg: String)
}
