/*
 * Shows one activity's details, opened through the component router with an "id" string parameter,
 * and lets the user apply for it. initView styles the status and top bars, shows the loading state
 * and asks the lazily created presenter to load the detail. Results come back through the
 * ActivityView callbacks: activeDetailResult fills the header views and renders the formatted HTML
 * body in a WebView, and applyResult reacts to a submitted application. closeMvp detaches this
 * view from the presenter.
 */
package com.dortatia.community.activity

import android.view.View

import app.common.ColorResources
import app.common.LayoutRes
import com.lxj.xpopup.XPopup
import com.gyf.immersionbar.ImmersionBar
import com.dortatia.common.util.ImageLoader
import app.view.setDebouncedClickListener

import com.lxj.xpopup.core.BasePopupView
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.dialog.ActiveApplyDialog
import com.dortatia.community.dialog.ApplySuccessDialog
import com.dortatia.community.module.ActiveDetail
import com.dortatia.community.presenter.ActiveDetailPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport

import community.view.ActivityView

import kotlinx.android.synthetic.main.activity_active_detail.*

import org.jsoup.Jsoup

@RouterAnno(path = "activeDetail", desc = "活动详情")
class ActiveDetailActivity : BaseActivity(), ActivityView {

    /**
     * Created on first use and attached to this activity as its view at once, so its callbacks can
     * reach the activity until closeMvp detaches it.
     */
    val presenter by lazy {
        ActiveDetailPresenter().apply {
            attachView(this@ActiveDetailActivity)
        }
    }

    /**
     * Read once from the launching intent's "id" extra; it may be null if none was passed.
     */
    val id: String? by lazy {
        ParameterSupport.getString(intent, "id")
    }

    override fun getLayoutId() = LayoutRes.activity_active_detail

    override fun statusWarpView(): View = sv

    override fun onLoadRetry() {
        showLoading()
        // id.toString() turns a null id into the text "null", so the request is still sent; the
        // apply path skips a null id instead.
        presenter.loadDetail(id.toString())
    }

    override fun initView() {
        // Wide-viewport mode is off, so the page lays out at the WebView's own width instead of a
        // viewport meta tag width.
        forum_context.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        val webSettings = forum_context.settings
        webSettings.useWideViewPort = false
        //设置状态栏
        ImmersionBar.with(this).run {
            statusBarColor(ColorResources.titleColor)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            keyboardEnable(true)
            init()
        }
        // The loading state stays until activeDetailResult reports success or failure.
        showLoading()
        topbar.setTitle("活动详情")
        // Only the left top-bar button is handled; it closes the screen.
        topbar.setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }

        presenter.loadDetail(id.toString())
        btn_submit.setDebouncedClickListener {
            val builder = XPopup.Builder(hostActivity)
            val dialog: BasePopupView = ActiveApplyDialog(hostActivity, object : ActiveApplyDialog.ApplyListener {
                override fun submit(name: String, sex: Int, num: String, phone: String) {
                    // The form is forwarded only when id is non-null; with a null id nothing is
                    // sent.
                    id?.let { presenter.submitApply(name, sex, num, phone, it) }
                }
            })
            builder.asCustom(dialog)
            dialog.show()
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    /**
     * Success shows the content state even when detail is null; the header views then stay
     * unchanged and the WebView gets the empty document from formatContent. On failure onLoadRetry
     * can reload, and msg is not used.
     */
    override fun activeDetailResult(success: Boolean, detail: ActiveDetail?, msg: String) {
        if (success) {
            showLoadSuccess()
            detail?.let {
                ImageLoader.loadImage(hostActivity, iv, it.imagePath)
                tv_title.text = it.title
                tv_info.text = it.actDescribe
                time1.text = "报名时间: ${it.regBeginTime}至${it.regEndTime}"
                tv_time2.text = "开始时间: ${it.beginTime}至${it.endTime}"
            }
            // A null base URL means relative links and image paths in the content have no host to
            // resolve against.
            forum_context.loadDataWithBaseURL(null, formatContent(detail?.content), "text/html", "UTF-8", null)
        } else {
            showLoadFailed()
        }

    }

    /**
     * Parses the HTML with Jsoup, treating null as empty, and sets every img to width 100% and
     * height auto so images fit the WebView's width while keeping their ratio. For example,
     * <p><img src=a.png></p> comes back as a full html/head/body document whose img has
     * width="100%" height="auto".
     */
    fun formatContent(htmlText: String?): String {
        val doc = Jsoup.parse(htmlText ?: "")
        doc.select("img").forEach {
            it.attr("width", "100%");
            it.attr("height", "auto");
        }
        return doc.toString()
    }

    override fun error(code: Int, msg: String) {
    }

    /**
     * Success opens the confirmation dialog; failure shows the message as a toast.
     */
    override fun applyResult(success: Boolean, msg: String) {
        if (success) {
            val builder = XPopup.Builder(hostActivity)
            val dialog: BasePopupView = ApplySuccessDialog(hostActivity)
            builder.asCustom(dialog)
            dialog.show()
        } else {
            showToast(msg, 2)
        }
    }

}
