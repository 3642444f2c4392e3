/*
 * Shows an invitation screen whose QR code and share button depend on a download URL. initView
 * only asks the presenter for the URL. getDownloadResult then does the rest on success: it draws
 * the URL as a QR code with the launcher icon as its logo and wires the submit button to a share
 * popup. That popup's SMS option opens the messaging app with the app name and URL prefilled. On
 * failure nothing on screen changes.
 */
package com.dortatia.mine.activity

import com.lxj.xpopup.XPopup

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import app.view.setDebouncedClickListener
import app.module.common.util.QrCodeUtils
import com.dortatia.common.ShareDialog
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import app.area.DrawableIds
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import app.area.StringResources
import mine.callback.DownloadView
import com.dortatia.mine.presenter.AddFriendsPresenter
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.android.synthetic.main.activity_add_friends.*

@RouterAnno(path = "addFriends", interceptorNames = ["user.login"], desc = "邀请好友")
class AddFriendsActivity : BaseActivity(), DownloadView {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_add_friends
    }

    override fun statusWarpView(): View = TODO("not implemented")
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(ResColors.titleColor)
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        topbar.setTitle("邀请好友")
        topbar.setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
        // The QR image and the share button stay unset until the presenter answers through
        // getDownloadResult.
        presenter.loadDownloadUrl()
    }

    override fun onLoadRetry() {
        TODO("not implemented")
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun error(code: Int, msg: String) {
    }


    // Built and attached on first access, which the loadDownloadUrl call in initView triggers.
    val presenter: AddFriendsPresenter by lazy {
        AddFriendsPresenter().apply {
            attachView(this@AddFriendsActivity)
        }
    }

    override fun getDownloadResult(isSuccess: Boolean, url: String) {
        if (isSuccess) {
            // The launcher icon is decoded so QrCodeUtils can combine it with the URL when drawing
            // the code.
            val logo = BitmapFactory.decodeResource(resources, DrawableIds.ic_launcher)
            val qrCode = QrCodeUtils.createQrCode(hostActivity, url, logo)
            iv_image.setImageBitmap(qrCode)
            // The click listener is attached only after a successful load, so before that the
            // button has no handler from this class.
            btn_submit.setDebouncedClickListener {
                val builder = XPopup.Builder(this@AddFriendsActivity)
                // The popup can't be dismissed by tapping outside it, so it must be closed from
                // within.
                builder.dismissOnTouchOutside(false)
                val view: BasePopupView =
                    ShareDialog(hostActivity, getString(StringResources.app_name),
                        "邀请好友", "", url, object : ShareDialog.OnShareSMSClickListener {
                            override fun click() {
                                // "smsto:" with no number opens the SMS composer without a
                                // recipient.
                                val uri = Uri.parse("smsto:")
                                val sendIntent = Intent(Intent.ACTION_VIEW, uri)
                                // The body is the app name followed directly by the URL, with no
                                // separator between them.
                                sendIntent.putExtra("sms_body", getString(StringResources.app_name)+url)
                                startActivity(sendIntent)
                            }

                        })
                builder.asCustom(view)
                view.show()
            }

        }
    }
}
