/*
 * Shows a paged list of payment records for the current area, loading pages through
 * PaymentRecordPresenter and receiving them in getPaymentListResult. The first load,
 * pull-to-refresh, load-more and retry all call getPaymentList with the shared pageIndex and
 * areaId, and the result callback replaces or appends the adapter data. Tapping a row opens a
 * detail screen. Tapping the print button asks for camera permission, opens a scan screen, and
 * sends the scanned content with that row's bill to printBill.
 */
package com.dortatia.mine.activity

import com.hjq.permissions.XXPermissions

import com.hjq.permissions.OnPermission

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.router.AreaProvider
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import mine.callback.PaymentListView

import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.PaymentRecordAdapter
import com.dortatia.mine.module.PayRecord
import com.dortatia.mine.presenter.PaymentRecordPresenter
import com.dortatia.routermodule.api.CommunityApi
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport

@RouterAnno(
        path = "paymentRecord",
        desc = "缴费记录",
        interceptorNames = ["user.login", "area"]
)

class PaymentRecordActivity : BaseActivity(), PaymentListView {
    /**
     * Next page to request: it starts at 1, is reset to 1 on refresh, and is incremented only
     * after a successful result, so a failed page is asked for again by the next load-more or
     * retry.
     */
    var pageIndex = 1
    /**
     * Kept in step with the adapter: cleared on a first page, appended on later non-empty pages.
     */
    var records = mutableListOf<PayRecord>()
    /**
     * The presenter attaches this activity as its view on first access; closeMvp detaches it.
     */
    val presenter by lazy {
        PaymentRecordPresenter().apply {
            attachView(this@PaymentRecordActivity)
        }
    }
    val titleText: String? by lazy {
        ParameterSupport.getString(intent, "title")
    }
    /**
     * Null when no AreaProvider service is found or it returns no area; it is passed as is to
     * every presenter call.
     */
    val areaId: String? by lazy {
        ServiceManager.get(AreaProvider::class.java)?.getArea()?.areaId
    }


    override fun getLayoutId() = LayoutIds.layout_list

    override fun statusWarpView(): View = findViewById<SmartRefreshLayout>(ResIds.dw)
    override fun error(code: Int, msg: String) {

    }

    /**
     * Requests pageIndex again, which still holds the page that failed because it only advances on
     * success.
     */
    override fun onLoadRetry() {
        showLoading()
        presenter.getPaymentList(pageIndex, areaId)
    }

    /**
     * Both animations are finished, since the same callback ends a refresh and a load-more.
     */
    override fun stopLoad() {
        super.stopLoad()
        findViewById<SmartRefreshLayout>(ResIds.dw).finishRefresh()
        findViewById<SmartRefreshLayout>(ResIds.dw).finishLoadMore()
    }

    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(ResColors.titleColor)
        bar.fitsSystemWindows(true)
        bar.statusBarDarkFont(true)
        bar.keyboardEnable(true)
        bar.init()
        findViewById<RecyclerView>(ResIds.rv).layoutManager = WrapContentLinearLayoutManager(hostActivity)
        findViewById<RecyclerView>(ResIds.rv).adapter = adapter
        findViewById<SmartRefreshLayout>(ResIds.dw).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(ResIds.dw).setOnRefreshListener(OnRefreshListener {
            // Restarting at page 1 makes the result take the first-page branch, which replaces the
            // list.
            pageIndex = 1
            presenter.getPaymentList(pageIndex, areaId)
        })
        findViewById<SmartRefreshLayout>(ResIds.dw).setOnLoadMoreListener(OnLoadMoreListener {
            presenter.getPaymentList(pageIndex, areaId)
        })
        if (titleText != null) {
            findViewById<TopBar>(ResIds.topbar).setTitle(titleText!!)
        }
        findViewById<TopBar>(ResIds.topbar).setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
        // The bill id and its total, converted to a string, are read from the adapter at the
        // tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            Router.withApi(MineApi::class.java).goToPaymentRecordDetail(hostActivity, adapter.data[position].billId, adapter.data[position].totalMoney.toString()).subscribe()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == ResIds.btn_print) {
                // Needs the camera to scan a code whose content is sent with the selected bill
                val request = XXPermissions.with(hostActivity)
                request.permission("android.permission.CAMERA")
                request.request(object : OnPermission {
                            override fun noPermission(denied: MutableList<String>?, quick: Boolean) {

                            }

                            @SuppressLint("CheckResult")
                            override fun hasPermission(granted: MutableList<String>?, isAll: Boolean) {
                                // Printing goes ahead only when the scan returns code 200 and a
                                // non-empty content extra. Any other result is dropped without a
                                // message. The bill is read from adapter.data at the captured
                                // position when the scan result arrives.
                                Router.withApi(CommunityApi::class.java).goToScanCode(hostActivity)
                                        ?.subscribe { result, _ ->
                                            if (result != null && result.resultCode == 200) {
                                                val content = result.data?.getStringExtra("content")
                                                if (content.isNullOrEmpty()) {
                                                    return@subscribe
                                                }
                                                presenter.printBill(adapter.data[position].billId, areaId, content)
                                            }
                                        }
                            }
                        })
            }
        }
        // Initial load of page 1, shown with the loading status view.
        showLoading()
        presenter.getPaymentList(pageIndex, areaId)
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    val adapter by lazy { PaymentRecordAdapter() }

    override fun getPaymentListResult(success: Boolean, data: List<PayRecord>?, msg: String) {
        if (success) {
            showLoadSuccess()
            // A first page replaces the list. An empty or null page shows the empty layout
            // instead.
            if (pageIndex == 1) {
                if (data.isNullOrEmpty()) {
                    adapter.setEmptyView(LayoutIds.layout_empty)
                    records.clear()
                } else {
                    records.clear()
                    records.addAll(data)
                }
                adapter.setNewData(data?.toMutableList())
            } else {
                // An empty later page shows the no-more-data footer, but pageIndex still advances.
                // For example, after page 3 comes back empty, pageIndex becomes 4.
                if (data.isNullOrEmpty()) {
                    findViewById<SmartRefreshLayout>(ResIds.dw).finishLoadMoreWithNoMoreData()
                } else {
                    records.addAll(data)
                    adapter.addData(data)
                }
            }
            pageIndex++
        } else {
            // Only a first-page failure switches to the failed status view. A failed later page
            // keeps the rows already shown and only shows the message.
            if (pageIndex == 1) {
                showLoadFailed()
            }
            showToast(msg, 2)
        }
    }
}
