/*
 * Shows a door-opening QR code for the current user and lets them share it. initView shows
 * loading, styles the status bar and asks the presenter for a code. The presenter answers through
 * qrcodeResult, which either draws the code or switches to the failed state, from which
 * onLoadRetry asks again. On success the bitmap is built from the result's qrCodeId with the
 * launcher icon as logo. The submit button opens a share dialog, and its SMS option fills a
 * message with the same link. The presenter attaches this activity on first use, and closeMvp
 * detaches it.
 */
package com.dortatia.community.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.view.setDebouncedClickListener
import app.module.common.util.QrCodeUtils
import app.module.community.R
import community.view.QrCodeDoorView
import com.lxj.xpopup.XPopup
import com.gyf.immersionbar.ImmersionBar
import com.dortatia.common.ShareDialog
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.module.QRCodeDoor
import com.dortatia.community.presenter.QRCodePresenter
import com.xiaojinzi.component.anno.RouterAnno

//二维码开门
@RouterAnno(
    path = "qrcodeDoor",
    desc = "二维码开门",
    interceptorNames = ["user.login","area"]
)
class QRCodeDoorActivity : BaseActivity(), QrCodeDoorView {

    /**
     * Lazy, so the presenter is created and attached on its first use, which is in initView or
     * onLoadRetry, and never before the view exists.
     */
    val presenter by lazy {
        QRCodePresenter().apply { attachView(this@QRCodeDoorActivity)  }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_door
    }

    override fun statusWarpView(): View {
        return findViewById<RelativeLayout>(R.id.rl)
    }

    /**
     * Repeats the loading sequence from initView, so a fresh result comes back through
     * qrcodeResult.
     */
    override fun onLoadRetry() {
        showLoading()
        presenter.loadQrCode()
    }

    override fun initView() {
        showLoading()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.titleColor)
            // A light status bar font on the title-colored bar.
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            keyboardEnable(true)
        }.init()
        findViewById<TopBar>(R.id.topbar).setTitle("二维码开门")
        findViewById<TopBar>(R.id.topbar).setOnTopBarClickListener { _, pos ->
            if(TopBar.Pos.LEFT == pos){
                finish()
            }
        }
        presenter.loadQrCode()
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    /**
     * The msg argument is not used here; a failure only switches to the failed state.
     */
    override fun qrcodeResult(success: Boolean, result: QRCodeDoor?, msg: String) {
        if(success){
            showLoadSuccess()
            val logo = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
            // The result's fields are read through safe calls, so a null result still reaches the
            // QR builder and the text as null values.
            val qrcode = QrCodeUtils.createQrCode(hostActivity, result?.qrCodeId, logo)
            findViewById<ImageView>(R.id.iv_image).setImageBitmap(qrcode)
            findViewById<TextView>(R.id.tv_info).text = "该二维码有效期至${result?.validTime}"
            // The click handler is set on every successful load, and it captures that load's
            // qrCodeId and validTime for the share link.
            findViewById<Button>(R.id.btn_submit).setDebouncedClickListener {
                XPopup.Builder(this@QRCodeDoorActivity).apply {
                    // The share dialog stays open when the user touches outside it.
                    dismissOnTouchOutside(false)
                    val dialog = ShareDialog(hostActivity, getString(R.string.app_name), "开门二维码", "",
                        "http://share.example:8084/js_anzhuo/open_code.html?open_code=${result?.qrCodeId}&time=${result?.validTime}",
                        object : ShareDialog.OnShareSMSClickListener {
                            override fun click() {
                                // An empty "smsto:" address opens the SMS composer with no
                                // recipient, and the body comes from the sms_body extra.
                                val uri = Uri.parse("smsto:")
                                val sendIntent = Intent(Intent.ACTION_VIEW, uri)
                                sendIntent.putExtra(
                                    "sms_body", getString(R.string.app_name) +
											"开门二维码" + "http://share.example:8084/js_anzhuo/open_code.html?open_code=${result?.qrCodeId}&time=${result?.validTime}"
                                )
                                startActivity(sendIntent)
                            }
                        })
                    asCustom(dialog)
                    dialog.show()
                }
            }
        }else{
            showLoadFailed()
        }
    }

    override fun error(code: Int, msg: String) {
    }

}
