/*
 * Runs a payment: it loads the payment methods for the current area, lets the user pick one, and
 * sends one of three request kinds, chosen by the intent's "type", when the pay button is pressed.
 * The request body is Gson-parsed from the intent's "data" string. The presenter answers in
 * requestPay, which dispatches on pay.payType to a WeChat app payment, Alipay, an immediate
 * success banner, a WeChat mini program or a web view. The screen closes with result 200 either
 * when the success banner is dismissed or when a "PaySuccess" broadcast carries payCode 0. The
 * receiver for that broadcast is registered in initView and unregistered in onDestroy, so the two
 * calls must stay paired.
 */
package com.dortatia.community.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import app.sneaker.listener.OnDismissListener
import com.google.gson.Gson
import com.irozon.sneaker.Sneaker
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.pay.alipay.AlipayPayer
import com.dortatia.common.base.BaseActivity
import com.dortatia.common.base.BaseApplication
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.R
import com.dortatia.community.adapter.PayTypeAdapter
import com.dortatia.community.module.ArrearsDetailRequest
import com.dortatia.community.module.ArrearsPayRequest
import com.dortatia.community.module.Pay
import com.dortatia.community.module.PayType
import com.dortatia.community.module.PerPayRequest
import com.dortatia.community.presenter.PayPresenter
import community.view.PayView
import app.router.AreaProvider
import com.dortatia.routermodule.api.ServiceApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.activity_pay.*

@RouterAnno(
    path = "pay",
    desc = "支付"
)
class PayActivity : BaseActivity(), PayView {
    private val adapter by lazy {
        PayTypeAdapter()
    }
    private val presenter by lazy {
        PayPresenter().apply {
            attachView(this@PayActivity)
        }
    }

    // Stays null until the user taps a method, and the pay-button handlers refuse to pay while it
    // is null. It keeps the tapped item from the old list, not the rebuilt copy.
    private var selectedPayType: PayType? = null

    private val areaId by lazy {
        ServiceManager.get(AreaProvider::class.java)?.area?.areaId
    }

    override fun getLayoutId() = R.layout.activity_pay

    override fun onLoadRetry() {
    }

    override fun statusWarpView() = ll

    override fun initView() {
        // status bar styling
        ImmersionBar.with(this).run {
            statusBarColor(R.color.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        rv.layoutManager = WrapContentLinearLayoutManager(hostActivity)
        rv.adapter = adapter
        // Copies every PayType with its selected flag set true only at the tapped position, then
        // replaces the adapter data so that exactly one row shows as checked.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data
            val newList = mutableListOf<PayType>()
            repeat(data.size) {
                val payType = data[it]
                if (it == position) {
                    newList.add(
                        PayType(
                            payType.payAisleId,
                            payType.payType,
                            payType.payTypeId,
                            payType.payTypeName,
                            true
                        )
                    )
                    selectedPayType = payType
                } else {
                    newList.add(
                        PayType(
                            payType.payAisleId,
                            payType.payType,
                            payType.payTypeId,
                            payType.payTypeName,
                            false
                        )
                    )
                }
            }
            adapter.setNewData(newList)
        }
        // The reply fills the adapter in selectPayTypeResult.
        presenter.selectPayType(areaId)

        // Values 1, 2 and 3 each parse a different request class and call a different presenter
        // method. Any other value leaves btn_pay with no handler.
        when (ParameterSupport.getInt(intent, "type")) {
            1 -> {
                val data = Gson().fromJson(ParameterSupport.getString(intent, "data"), ArrearsPayRequest::class.java)
                tv_num.text = data.payment
                btn_pay.setDebouncedClickListener {
                    if (selectedPayType == null) {
                        showToast("请选择支付方式", type = 1)
                    } else {
                        // Only this kind also forwards the intent's "list" string to the
                        // presenter.
                        presenter.payArrears(data, selectedPayType, areaId, ParameterSupport.getString(intent, "list"))
                    }
                }
            }
            2 -> {
                val data = Gson().fromJson(ParameterSupport.getString(intent, "data"), ArrearsDetailRequest::class.java)
                tv_num.text = data.payment
                btn_pay.setDebouncedClickListener {
                    if (selectedPayType == null) {
                        showToast("请选择支付方式", type = 1)
                    } else {
                        presenter.payArrearsDetail(data, selectedPayType, areaId)
                    }
                }
            }
            3 -> {
                val data = Gson().fromJson(ParameterSupport.getString(intent, "data"), PerPayRequest::class.java)
                tv_num.text = data.totalNum
                btn_pay.setDebouncedClickListener {
                    if (selectedPayType == null) {
                        showToast("请选择支付方式", type = 1)
                    } else {
                        presenter.perPay(data, selectedPayType, areaId)
                    }
                }
            }
            else -> {
            }
        }

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver.
        val intentFilter = IntentFilter().apply { addAction("PaySuccess") }
        registerReceiver(payReceiver, intentFilter, RECEIVER_NOT_EXPORTED)

        topbar.setTitle("支付")
        topbar.setOnTopBarClickListener { _, pos ->
            when (pos) {
                TopBar.Pos.LEFT -> {
                    finish()
                }
                else -> {
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registerReceiver call in initView.
        unregisterReceiver(payReceiver)
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun error(code: Int, msg: String) {
    }

    override fun selectPayTypeResult(succeed: Boolean, list: MutableList<PayType>?, msg: String) {
        if (succeed) {
            adapter.setNewData(list)
        } else {
            showToast(msg, 2)
        }
    }

    // Does nothing when the call succeeds but no Pay object is returned. A failure only shows the
    // message.
    override fun requestPay(succeed: Boolean, pay: Pay?, msg: String) {
        if (succeed) {
            if (pay == null) {
                return
            }
            when (pay.payType) {
                // Builds a WeChat PayReq from the server-provided fields, with packageValue set to
                // the fixed literal "Sign=WXPay", and sends it through an API created with the
                // order's appid.
                0 -> {
                    val api = WXAPIFactory.createWXAPI(hostActivity, pay.appid)
                    val request = PayReq()
                    with(request) {
                        appId = pay.appid
                        partnerId = pay.partnerid
                        prepayId = pay.prepayid
                        nonceStr = pay.noncestr
                        timeStamp = pay.timestamp
                        packageValue = "Sign=WXPay"
                        sign = pay.sign
                    }
                    api.sendReq(request)
                }
                1 -> {
                    // Hands the server-provided order string to the Alipay payer.
                    AlipayPayer(hostActivity).pay(pay.aliStr)
                }
                // No external step is needed here, so the success banner is shown and its
                // dismissal sets result 200 and finishes, the same outcome the receiver produces.
                2 -> {
                    Sneaker.with(this)
                        .setTitle("支付成功")
                        .setOnSneakerDismissListener(object : OnDismissListener {
                            override fun onDismiss() {
                                setResult(200)
                                finish()
                            }
                        }).sneakSuccess()
                }
                3 -> {
                    // Opens the mini program page given by pay.path. The variant to open depends
                    // on whether the app is a debug build.
                    val api = WXAPIFactory.createWXAPI(hostActivity, "YOUR_WECHAT_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                    req.path = pay.path// 拉起小程序页面路径
                    if (BaseApplication.isDebug()) {
                        req.miniprogramType = 1// 可选打开 开发版，体验版和正式版
                    } else {
                        req.miniprogramType = 0// 可选打开 开发版，体验版和正式版
                    }
                    api.sendReq(req)
                }
                5 -> {
                    // Opens pay.path in the router's web view.
                    Router.withApi(ServiceApi::class.java)
                        .goToWebView(
                            hostActivity,
                            1,
                            "",
                            pay.path,
                            ""
                        ).subscribe()
                }
            }
        } else {
            showToast(msg, 2)
        }
    }

    // A missing payCode reads as -1, so only an explicit 0 closes the screen. Any other code
    // leaves it open.
    private val payReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val payCode = intent?.getIntExtra("payCode", -1)
            if (payCode != null && payCode == 0) {
                setResult(200)
                finish()
            }
        }
    }
}
