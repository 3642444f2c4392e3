/*
 * Lets scripts in a WebView page call into the app. Each @JavascriptInterface method forwards to a
 * WebBridgeListener, except go, which broadcasts a "PaySuccess" intent, and goPay's blank-input
 * path, which answers the page directly. Calling release drops the listener, after which the
 * forwarding methods do nothing.
 */
package app.resource.ids

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import app.util.LogHelper
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import com.dortatia.service.Pay
import com.dortatia.service.module.AppletsBean

class WebBridge(web: WebView,webViewIntentListener: WebBridgeListener?,context: Context){
    var webView:WebView
    var listener:WebBridgeListener?
    val context:Context

    init {
        webView = web
        listener = webViewIntentListener
        this.context = context
    }

    fun release(){
        listener = null
    }

    /**
     * 请求支付
     */
    @JavascriptInterface
    fun goPay(info:String){
        LogHelper.log(info)
        // Blank input never reaches Gson; instead the page's global payResult function gets a JSON
        // error with code 500, passed inside a single-quoted script string.
        if(info.isNullOrBlank()){
            val bean:BaseH5ResponseBean<String> = BaseH5ResponseBean()
            bean.setCode(500)
            bean.setData("")
            bean.setMsg("参数不能为空")
            webView.loadUrl("javascript:payResult('"+Gson().toJson(bean)+"')")
            return
        }
        val pay = Gson().fromJson<Pay>(info,Pay::class.java)
        // Always reports state true with an empty message.
        listener?.requestPay(true,pay,"")
    }

    /**
     * 发送支付成功广播
     */
    @JavascriptInterface
    fun go(){
        val intent = Intent()
        intent.action = "PaySuccess"
        intent.putExtra("payCode",0)
        context.sendBroadcast(intent)
    }

    /**
     * 开启扫码
     */
    @JavascriptInterface
    fun openScanCode(){
        listener?.openSweepCode()
    }

    /**
     * 开启小程序
     */
    @JavascriptInterface
    fun openApplets(info:String){
        val appletsBean = Gson().fromJson<AppletsBean>(info,AppletsBean::class.java)
        // If Gson returns null, as for empty input, the listener is skipped.
        appletsBean?.let {
            listener?.openApplet(it.appId,it.path,it.appId2)
        }
    }

    /**
     * 支付成功
     */
    @JavascriptInterface
    fun paySuccess(){
        listener?.paySuccess()
    }
}
