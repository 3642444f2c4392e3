// Stand-in for the BGA QR-code scanner (cn.bingoogolapple.qrcode), which no registry here serves: a camera device.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Adds nothing to QRCodeView here; the library's ZXingView decodes camera frames with ZXing.
 */
public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
