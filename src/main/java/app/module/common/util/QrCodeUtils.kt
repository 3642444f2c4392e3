/*
 * Encodes a string as a square QR bitmap 200 dp wide at the screen's density, then paints the logo
 * over its central fifth. The high error-correction level keeps the code readable even with those
 * modules covered.
 */
package app.module.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws text as a QR code (UTF-8) with a logo in its middle.
 */
object QrCodeUtils {
    @JvmStatic
    fun createQrCode(context: Context, content: String?, logo: Bitmap): Bitmap {
        val size = (context.resources.displayMetrics.density * 200).toInt()
        val hints = mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 1, EncodeHintType.CHARACTER_SET to "UTF-8")
        val matrix = QRCodeWriter().encode(content ?: "", BarcodeFormat.QR_CODE, size, size, hints)
        // Pixels run row by row, as createBitmap expects. With size 600, index 601 reads the
        // module at x 1, y 1.
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        // A bitmap built from an array cannot be changed, and Canvas needs a mutable one, hence
        // the copy.
        val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        // With size 600, side is 120 and left is 240, so the logo is scaled into the square from
        // 240 to 360.
        val side = size / 5
        val left = (size - side) / 2
        Canvas(bitmap).drawBitmap(logo, null, Rect(left, left, left + side, left + side), null)
        return bitmap
    }
}
