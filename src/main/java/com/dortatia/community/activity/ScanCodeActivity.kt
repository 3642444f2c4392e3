/*
 * Scans for QR codes with the camera and returns the first decoded text to the caller. The
 * activity registers itself as the scanner delegate in initView. The camera and spotting start in
 * onStart, the camera stops in onStop and the view is released in onDestroy, so scanning restarts
 * each time the screen comes back to the foreground. A non-null result is logged, put in the
 * "content" extra with result code 200, and the activity finishes.
 */
package com.dortatia.community.activity

import android.content.Intent
import android.view.View

import com.dortatia.community.R
import app.util.LogHelper

import com.gyf.immersionbar.ImmersionBar

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView

import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.xiaojinzi.component.anno.RouterAnno

import kotlinx.android.synthetic.main.activity_scan_code.*

@RouterAnno(
    path = "scanCode",
    desc = "扫码页面"
)
class ScanCodeActivity : BaseActivity() , QRCodeView.Delegate {
    override fun getLayoutId() = R.layout.activity_scan_code
    override fun statusWarpView(): View? = rl
    override fun onLoadRetry() {
    }
    override fun closeMvp() {
    }

    override fun error(code: Int, msg: String) {

    }

    override fun initView() {
        // Status bar styling
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        topbar.setTitle("扫一扫")
        topbar.setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
        zxingview.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        zxingview.startCamera()
        // Limits decoding to QR codes before spotting begins.
        zxingview.setType(BarcodeType.ONLY_QR_CODE,null)
        zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        // Stopped before super.onStop so the camera is released while the screen is in the
        // background.
        zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zxingview.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null result is dropped and the screen stays open.
        if (result != null) {
            LogHelper.log(result)
            val intent = Intent()
            intent.putExtra("content", result)
            // The code is 200, not RESULT_OK, so a caller has to test for 200 and read the text
            // from "content".
            setResult(200,intent)
            finish()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        LogHelper.log("打开相机出错")
    }

}
