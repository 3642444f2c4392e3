/*
 * Shows a web page in a Tencent X5 WebView and picks how to load it from the type extra. It also
 * answers the page's calls for payment, code scanning and mini programs. initView sets up the
 * title bar and the web view, registers the bridge under the name WebBridge, then calls load. A
 * retry runs load again. Types backed by the server go through request, which switches the loading
 * state and either shows the content or toasts the error. paySuccess sets result 200 and closes
 * the page.
 */
package com.dortatia.service.activity

import android.annotation.SuppressLint
import android.view.View
import app.pay.alipay.AlipayPayer
import app.resource.ids.LayoutIds
import app.resource.ids.WebBridge
import app.resource.ids.WebBridgeListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.routermodule.api.CommunityApi
import com.dortatia.service.Pay
import com.dortatia.service.module.MessageDetail
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebView
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.ParameterSupport
import io.reactivex.Observable
import web.api.ServiceApiCaller

/**
 * An H5 page. type 1: a page (with its Referer), 2: a city service's page, 3: an Everbright
 * product, opened with a token from the server, 4: a message (resourceType its type) or a notice
 * (no resourceType) read from the server. The page's script reaches the app through WebBridge.
 */
@RouterAnno(path = "webView", desc = "加载H5页面")
class WebViewActivity : BaseActivity(), WebBridgeListener {

    /**
     * Being lazy, the view is looked up on first use, and every later member reaches it through
     * this property.
     */
    private val webView by lazy { findViewById<WebView>(com.dortatia.service.R.id.webView) }
    /**
     * The bridge is built once, on first use, with this activity as its listener, and it is
     * released in closeMvp.
     */
    private val bridge by lazy { WebBridge(webView, this, this) }
    /**
     * Missing extras fall back to type 1, empty url and id, and resourceType -1; load treats -1 as
     * a notice.
     */
    private val type by lazy { ParameterSupport.getInt(intent, "type") ?: 1 }
    private val url by lazy { ParameterSupport.getString(intent, "url", "") ?: "" }
    private val id by lazy { ParameterSupport.getString(intent, "id", "") ?: "" }
    private val resourceType by lazy { ParameterSupport.getInt(intent, "resourceType") ?: -1 }

    override fun getLayoutId() = LayoutIds.activity_webview

    override fun statusWarpView(): View? = webView

    override fun onLoadRetry() = load()

    override fun closeMvp() {
        bridge.release()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val topbar = findViewById<TopBar>(com.dortatia.service.R.id.topbar)
        topbar.setTitle(ParameterSupport.getString(intent, "title", "") ?: "")
        // Only the left button is handled, and it behaves like the back key.
        topbar.setOnTopBarClickListener { _, pos -> if (pos == TopBar.Pos.LEFT) onBackPressed() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The bridge is registered before load, so script on the first page can already call it.
        webView.addJavascriptInterface(bridge, "WebBridge")
        load()
    }

    private fun load() {
        when (type) {
            // A token is fetched first and appended as a query parameter, joined with & when the
            // url already has a query. For example, a?b=1 becomes a?b=1&token=t, and a becomes
            // a?token=t.
            3 -> request(ServiceApiCaller.api.getGdToken()) { token ->
                webView.loadUrl(url + (if (url.contains("?")) "&" else "?") + "token=" + token)
            }
            // A resourceType of -1 means none was passed, so the notice endpoint is used; any
            // other value goes with the id to the message endpoint. The title, time and content
            // are written into one HTML string, with the content inserted as given.
            4 -> request(if (resourceType == -1) ServiceApiCaller.api.getNoticeInfo(id) else ServiceApiCaller.api.getMessageDetail(id, resourceType)) { detail: MessageDetail ->
                webView.loadDataWithBaseURL(null, "<h3>${detail.title}</h3><p>${detail.time}</p>${detail.content}", "text/html", "utf-8", null)
            }
            else -> {
                // Every type other than 3 and 4 loads the url directly, and a Referer header is
                // added only when that extra is present and non-empty.
                val referer = ParameterSupport.getString(intent, "Referer")
                if (referer.isNullOrEmpty()) webView.loadUrl(url) else webView.loadUrl(url, mapOf("Referer" to referer))
            }
        }
    }

    /**
     * Shows the loading state, then on an answer marks the load successful and passes the
     * unwrapped data to show. On failure it marks the load failed and toasts the handled error
     * with 2.
     */
    private fun <T> request(call: Observable<com.dortatia.common.net.BaseResponse<T>>, show: (T) -> Unit) {
        showLoading()
        call.compose(BaseResponseRx.validateToMain()).subscribe({
            showLoadSuccess()
            show(it)
        }, {
            showLoadFailed()
            showToast(ErrorHandler.handle(it).errorMsg, 2)
        })
    }

    override fun onBackPressed() {
        // Back first steps through the page's history and closes the activity only when there is
        // nothing left to go back to.
        if (webView.canGoBack()) webView.goBack() else finish()
    }

    /** Pays by the pay type of the order: 0 WeChat, 1 Alipay, 3 a WeChat mini program, 5 a page. */
    override fun requestPay(state: Boolean, pay: Pay, msg: String) {
        when (pay.payType) {
            // The WeChat request is filled from the order's fields, with the fixed package value
            // Sign=WXPay that the WeChat app payment SDK expects.
            0 -> WXAPIFactory.createWXAPI(this, pay.appid).sendReq(PayReq().apply {
                appId = pay.appid
                partnerId = pay.partnerid
                prepayId = pay.prepayid
                nonceStr = pay.noncestr
                timeStamp = pay.timestamp
                packageValue = "Sign=WXPay"
                sign = pay.sign
            })
            // aliStr is handed unchanged to AlipayPayer, which runs the Alipay payment.
            1 -> AlipayPayer(this).pay(pay.aliStr)
            3 -> openApplet("YOUR_MINI_PROGRAM_ID", pay.path, "")
            // Pay type 5 loads pay.path into this same web view; any pay type not listed does
            // nothing.
            5 -> webView.loadUrl(pay.path)
        }
    }

    /** A scanned code goes back to the page's scanResult. */
    override fun openSweepCode() {
        // Any text under the scan result's content extra is passed into the page's scanResult
        // function, and a result with no data does nothing.
        Router.withApi(CommunityApi::class.java).goToScanCode(this).subscribe { result, _ ->
            result?.data?.getStringExtra("content")?.let { webView.loadUrl("javascript:scanResult('$it')") }
        }
    }

    override fun openApplet(appid: String, path: String, appId2: String) {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").sendReq(WXLaunchMiniProgram.Req().apply {
            userName = appid
            this.path = path
            // Debug builds open the mini program's test version, type 1, and other builds open its
            // release version, type 0.
            miniprogramType = if (BaseApplication.isDebug()) 1 else 0
        })
    }

    override fun paySuccess() {
        // The caller receives 200 as the result code once the page reports that payment succeeded.
        setResult(200)
        finish()
    }
}
