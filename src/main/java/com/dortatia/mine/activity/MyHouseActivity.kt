/*
 * Lists the houses bound to the user, with MyHousePresenter answering through queryMyHouseResult.
 * The first load, pull-to-refresh, retry and a successful return from the bind screen all call
 * loadHouses. Each answer ends the refresh, sets the load status and fills the adapter. Binding a
 * house also sets this activity's result to 200 so its caller can tell the list changed, and
 * tapping a house's detail opens its family list with the house as JSON.
 */
package com.dortatia.mine.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dortatia.mine.R
import mine.callback.MyHouseView

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.MyHouseAdapter
import com.dortatia.mine.module.HouseBean
import com.dortatia.mine.presenter.MyHousePresenter
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router

import io.reactivex.functions.BiConsumer

/**
 * @Describe :我的房屋
 */
@RouterAnno(path = "houseList", interceptorNames = ["user.login", "area"], desc = "我的房屋")
class MyHouseActivity : BaseActivity(), MyHouseView {

    /**
     * Built on first use, which attaches this activity as the view; closeMvp detaches it.
     */
    private val presenter by lazy {
        MyHousePresenter().apply {
            attachView(this@MyHouseActivity)
        }
    }

    private val adapter by lazy { MyHouseAdapter() }

    /**
     * The RecyclerView is used only for layout params; with attachToRoot false the adapter places
     * the view.
     */
    private val emptyView by lazy {
        layoutInflater.inflate(R.layout.layout_empty_resources, findViewById<RecyclerView>(R.id.rv),false)
    }

    override fun getLayoutId() = R.layout.layout_list

    override fun statusWarpView(): View? {
        return findViewById<SmartRefreshLayout>(R.id.dw)
    }

    /**
     * Retry shows the loading state and then repeats the same request.
     */
    override fun onLoadRetry() {
        showLoading()
        presenter.loadHouses()
    }

    @SuppressLint("AutoDispose")
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        findViewById<TopBar>(R.id.topbar).apply {
            setTitle("我的房屋")
            setTexts("绑定房屋", TopBar.Pos.RIGHT)
            setTextColor(R.color.text_blue, TopBar.Pos.RIGHT)
            setOnTopBarClickListener { _, pos ->
                when (pos) {
                    TopBar.Pos.LEFT -> finish()
                    TopBar.Pos.RIGHT -> {
                        Router.withApi(MineApi::class.java).goToBindHouse(hostActivity)?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ ->
                            if (result != null && result.resultCode == 200) {
                                // A 200 from the bind screen means a house was added, so that is
                                // passed on to this screen's caller before the list reloads.
                                setResult(200)
                                presenter.loadHouses()
                            }
                        })
                    }
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.dw).setOnRefreshListener(OnRefreshListener {
            presenter.loadHouses()
        })

        showLoading()
        presenter.loadHouses()

        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = WrapContentLinearLayoutManager(hostActivity)
            adapter = this@MyHouseActivity.adapter
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_detail -> {
                    // The cast relies on every adapter item being a HouseBean, as supplied by
                    // queryMyHouseResult.
                    val houseBean = adapter.data[position] as HouseBean
                    // No result is awaited here, so returning from that screen does not reload
                    // this list.
                    Router.withApi(MineApi::class.java).goToHouseFamily(hostActivity, Gson().toJson(houseBean)).subscribe()
                }
            }
        }

        // The bind flow is the same as the top bar's right text, debounced against repeated taps.
        emptyView.findViewById<TextView>(R.id.tv_go).setDebouncedClickListener {
            Router.withApi(MineApi::class.java).goToBindHouse(hostActivity)?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ ->
                if (result != null && result.resultCode == 200) {
                    setResult(200)
                    presenter.loadHouses()
                }
            })
        }

    }

    override fun closeMvp() {
        presenter.detachView()
    }

    @SuppressLint("AutoDispose")
    override fun queryMyHouseResult(success: Boolean, list: MutableList<HouseBean>?, s: String) {
        // The refresh is ended on both branches so the pull indicator does not stay active.
        findViewById<SmartRefreshLayout>(R.id.dw).finishRefresh()
        if (success){
            showLoadSuccess()
            // The empty view is set on every success, whatever the list size.
            adapter.setEmptyView(emptyView)
            adapter.setNewData(list)
        }else{
            // On failure the adapter keeps its earlier data and the message s is shown as a toast.
            showLoadFailed()
            showToast(s,2)
        }

    }

    override fun error(code: Int, msg: String) {
    }


}
