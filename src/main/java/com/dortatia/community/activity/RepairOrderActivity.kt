/*
 * Shows a paged list of repair orders for the current area and lets the user open, cancel or rate
 * each one. The presenter fetches the page given by pageNum and areaId, and its answer arrives in
 * getListResult, which replaces or appends the adapter rows and then advances pageNum.
 * Pull-to-refresh, a code-200 return from the detail or rating screens, and a successful cancel
 * all set pageNum back to 1 before fetching again. getListResult reads pageNum when the answer
 * arrives, so pageNum must be set before each request.
 */
package com.dortatia.community.activity

import com.lxj.xpopup.XPopup

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dortatia.community.R
import app.router.AreaProvider
import app.util.LogHelper
import community.view.RepairListView

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.adapter.RePairOrderAdapter
import com.dortatia.community.module.RepairOrder
import com.dortatia.community.presenter.RepairOrderPresenter
import com.dortatia.routermodule.api.CommunityApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager

import kotlinx.android.synthetic.main.community_layout_list.*

@RouterAnno(
    path = "repairList",
    interceptorNames = ["user.login", "area"],
    desc = "报修列表"
)
class RepairOrderActivity : BaseActivity() , RepairListView {
    override fun getLayoutId() = R.layout.community_layout_list

    // Created and attached on first access, which happens in initView or onLoadRetry; closeMvp
    // detaches it.
    private val presenter by lazy { RepairOrderPresenter().apply { attachView(this@RepairOrderActivity) } }
    private val adapter by lazy { RePairOrderAdapter() }
    // Null when no AreaProvider service or area is available; it is passed to the presenter
    // unchanged.
    private val areaId by lazy { ServiceManager.get(AreaProvider::class.java)?.area?.areaId }
    // Page number the next request fetches; a load-more reuses it because each successful response
    // has already moved it forward.
    private var pageNum = 1
    private val orders = mutableListOf<RepairOrder>()

    override fun statusWarpView(): View = sw

    override fun onLoadRetry() {
        showLoading()
        // Retries whatever page pageNum points to; a failed response never increments it, so this
        // is the page that failed.
        presenter.getRepairList(pageNum,areaId)
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    // Ends both the refresh and the load-more animation, whichever one started the request.
    override fun stopLoad() {
        super.stopLoad()
        sw.finishRefresh()
        sw.finishLoadMore()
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
        rv.layoutManager = WrapContentLinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
        sw.setEnableLoadMore(true)
        sw.setOnRefreshListener(OnRefreshListener {
            // Going back to page 1 makes getListResult replace the rows instead of appending.
            pageNum = 1
            presenter.getRepairList(pageNum,areaId)
        })
        sw.setOnLoadMoreListener(OnLoadMoreListener {
            presenter.getRepairList(pageNum,areaId)
        })
        showLoading()
        presenter.getRepairList(pageNum,areaId)
        // A result code of 200 from the detail screen triggers a reload from page 1.
        adapter.setOnItemClickListener { adapter, view, position ->
            Router.withApi(CommunityApi::class.java).goToRepairDetail(hostActivity,(adapter.data[position] as RepairOrder).repId)
                ?.subscribe { result, _ ->
                    if (result?.resultCode == 200) {
                        pageNum = 1
                        presenter.getRepairList(pageNum, areaId)
                    }
                }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_evaluate -> {
                    LogHelper.log("${(view as TextView).text.toString().trim()}")
                    // The action is chosen by the label text the adapter put on tv_evaluate: "撤销"
                    // asks for confirmation and then cancels, "去评价" opens the rating screen, and
                    // any other label does nothing.
                    if (view.text.toString().trim() == "撤销") {
                        XPopup.Builder(hostActivity).asConfirm("",
                            "确定要撤销吗？", object : OnConfirmListener {
                                override fun onConfirm() {
                                    presenter.cancelRepair((adapter.data[position] as RepairOrder).repId)
                                }
                            }
                            ).setConfirmText("是的").setCancelText("取消").bindLayout(R.layout.layout_tips).show()
                    }else if(view.text.toString().trim() == "去评价"){
                        Router.withApi(CommunityApi::class.java).goToCommentRepair(hostActivity,(adapter.data[position] as RepairOrder).repId)
                            ?.subscribe { result, _ ->
                                if (result?.resultCode == 200) {
                                    pageNum = 1
                                    presenter.getRepairList(pageNum, areaId)
                                }
                            }
                    }
                }
            }
        }
        topbar.setTitle("报修记录")
        topbar.setOnTopBarClickListener { view, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
    }

    override fun getListResult(success: Boolean, page: List<RepairOrder>?, msg: String) {
        if (success) {
            showLoadSuccess()
            // Example: page 1 returns 10 orders, which replace the rows, and pageNum becomes 2.
            // The next load-more then requests page 2 and appends its rows.
            if (pageNum == 1) {
                if (page.isNullOrEmpty()) {
                    // The empty layout is registered first, then setNewData below is given the
                    // empty or null page, which clears the shown rows.
                    adapter.setEmptyView(R.layout.layout_empty)
                    orders.clear()
                } else {
                    orders.clear()
                    orders.addAll(page)
                }
                adapter.setNewData(page?.toMutableList())
            } else {
                // On a later page, an empty result calls sw.finishLoadMoreWithNoMoreData(), but pageNum is still incremented
                // below.
                if (page.isNullOrEmpty()) {
                    sw.finishLoadMoreWithNoMoreData()
                } else {
                    orders.addAll(page)
                    adapter.addData(page)
                }
            }
            pageNum++
        } else {
            // Only a first-page failure switches the screen to the failed state; a later page just
            // shows the toast, and pageNum stays on the page that failed.
            LogHelper.log(pageNum)
            if (pageNum == 1) {
                showLoadFailed()
            }
            showToast(msg,2)
        }
    }

    // Receives the outcome of presenter.cancelRepair; on success the list reloads from page 1 so
    // the cancelled order shows its new state.
    override fun deleteResult(success: Boolean, msg: String) {
        if (success) {
            showToast("撤回成功",0)
            pageNum = 1
            presenter.getRepairList(pageNum, areaId)
        } else {
            showToast(msg, 2)
        }
    }
}
