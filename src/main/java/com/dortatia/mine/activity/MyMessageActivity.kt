/*
 * Shows a paged list of messages in a RecyclerView inside a pull-to-refresh layout, with data
 * coming from MyMessagePresenter. Every request passes the current page, and the presenter answers
 * through getListResult, which either replaces or appends rows and then moves the page counter
 * forward. stopLoad ends both the refresh and the load-more animations. Tapping a row rebuilds the
 * list with that row marked read and then routes to a web view. The presenter is attached to this
 * view the first time it is used and is detached in closeMvp.
 */
package com.dortatia.mine.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.LogHelper
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import mine.callback.MessageListView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.MyMessageAdapter
import com.dortatia.mine.module.MyMessage
import com.dortatia.mine.presenter.MyMessagePresenter
import com.dortatia.routermodule.api.ServiceApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router

/**
 * 功能：消息页面
 */
@RouterAnno(
    path = "myMessage",
    desc = "添加地址",
    interceptorNames = ["user.login"]
)
class MyMessageActivity : BaseActivity(), MessageListView {
    /**
     * Holds the same rows as the adapter. It is cleared on an empty first page, replaced on a
     * non-empty first page, and appended to on later pages.
     */
    private val messages = mutableListOf<MyMessage>()
    /**
     * The next page to request, starting at 1. A successful result raises it, so after page 1
     * loads, load-more asks for page 2. A failure leaves it unchanged, so a retry asks for the
     * same page again.
     */
    private var page: Int = 1
    /**
     * The presenter is created lazily, so attachView runs on first access. That happens at the
     * getListResult request in initView, so the view is attached before any result can arrive.
     */
    private val presenter by lazy {
        MyMessagePresenter().apply {
            attachView(this@MyMessageActivity)
        }
    }
    private val adapter by lazy { MyMessageAdapter() }

    /**
     * On success, page 1 replaces the list and later pages append to it. The page counter is
     * raised even when a later page comes back empty. For example, an empty page 3 shows the
     * no-more-data footer and leaves page at 4.
     */
    override fun getListResult(isSuccess: Boolean, data: List<MyMessage>?, msg: String) {
        if (isSuccess) {
            showLoadSuccess()
            if (page == 1) {
                if (data.isNullOrEmpty()) {
                    // The empty layout is set before setNewData, so an empty first page shows that
                    // layout instead of a blank list.
                    adapter.setEmptyView(LayoutIds.layout_empty)
                    messages.clear()
                } else {
                    messages.clear()
                    messages.addAll(data)
                }
                // This runs for both empty and non-empty first pages. A null result hands null to
                // the adapter.
                adapter.setNewData(data?.toMutableList())
            } else {
                // On a later page, empty data stops further load-more and adds no rows.
                if (data.isNullOrEmpty()) {
                    findViewById<SmartRefreshLayout>(ResIds.dw).finishLoadMoreWithNoMoreData()
                } else {
                    messages.addAll(data)
                    adapter.addData(data)
                }
            }
            page++
        } else {
            LogHelper.log(page)
            // The full failed state is shown only for the first page. Later pages keep the rows
            // already shown and only show the toast.
            if (page == 1) {
                showLoadFailed()
            }
            showToast(msg, 2)
        }
    }

    override fun error(code: Int, msg: String) {
    }

    override fun getLayoutId() = LayoutIds.layout_list

    /**
     * Both calls are made because the layout may be finishing either a refresh or a load-more.
     */
    override fun stopLoad() {
        super.stopLoad()
        findViewById<SmartRefreshLayout>(ResIds.dw).finishRefresh()
        findViewById<SmartRefreshLayout>(ResIds.dw).finishLoadMore()
    }

    override fun statusWarpView(): View? {
        return findViewById<SmartRefreshLayout>(ResIds.dw)
    }

    /**
     * Asks again for the current page, which the failure left unchanged.
     */
    override fun onLoadRetry() {
        showLoading()
        presenter.getMessageList(page)
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(ResColors.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        findViewById<TopBar>(ResIds.topbar).apply {
            setTitle("我的消息")
            setOnTopBarClickListener { _, pos ->
                if (pos == TopBar.Pos.LEFT) {
                    finish()
                }
            }
        }
        findViewById<RecyclerView>(ResIds.rv).apply {
            layoutManager = LinearLayoutManager(hostActivity)
            this@MyMessageActivity.adapter.apply {
                setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // Copies every row into new MyMessage objects. Only the tapped position
                        // gets read flag 1; the others keep their own flag.
                        val data = this@MyMessageActivity.adapter.data
                        val newData = mutableListOf<MyMessage>()
                        for (index in data.indices) {
                            val message = data[index]
                            if (index == position) {
                                newData.add(
                                    MyMessage(
                                        message.contentDesc,
                                        message.id,
                                        message.messageType,
                                        message.time,
                                        message.title,
                                        1
                                    )
                                )
                            } else {
                                newData.add(
                                    MyMessage(
                                        message.contentDesc,
                                        message.id,
                                        message.messageType,
                                        message.time,
                                        message.title, message.readFlag
                                    )
                                )
                            }
                            this@MyMessageActivity.adapter.setNewData(newData)
                        }
                        // Title, id and type are read at the tapped position from the adapter's
                        // rebuilt data.
                        Router.withApi(ServiceApi::class.java).goToWebView(
                            hostActivity,
                            4,
                            this@MyMessageActivity.adapter.data[position].title,
                            "",
                            this@MyMessageActivity.adapter.data[position].id,
                            this@MyMessageActivity.adapter.data[position].messageType
                        ).subscribe()
                    }
                })
            }
            adapter = this@MyMessageActivity.adapter
        }
        findViewById<SmartRefreshLayout>(ResIds.dw).apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting to page 1 makes the result replace the list rather than append to
                    // it.
                    page = 1
                    presenter.getMessageList(page)
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Uses page as it stands, which success has already moved past the last loaded
                    // page.
                    presenter.getMessageList(page)
                }
            })
        }
        // Initial load, requesting page 1 while the loading state is shown.
        showLoading()
        presenter.getMessageList(page)
    }

    override fun closeMvp() {
        // Releases the view from the presenter when the screen's MVP binding is closed.
        presenter.detachView()
    }
}
