/*
 * Shows the family members of one house, which arrives as JSON in the "data" intent extra, with
 * MyFamilyPresenter answering through getListResult. The first load, pull-to-refresh, retry and a
 * return from the add or detail screens all call loadFamilies with that house's id. Each answer
 * ends the refresh, sets the load status and fills the adapter. A routed screen triggers a reload
 * only when it returns result code 200.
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
import mine.callback.HouseFamilyListView

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.MyFamilyAdapter
import com.dortatia.mine.module.HouseBean
import com.dortatia.mine.module.HouseFamily
import com.dortatia.mine.presenter.MyFamilyPresenter
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.ParameterSupport

import io.reactivex.functions.BiConsumer

/**
 * @Describe :我的家属
 */
@RouterAnno(path = "myFamily", interceptorNames = ["user.login", "area"], desc = "我的家属")
class MyFamilyActivity : BaseActivity(), HouseFamilyListView {
    /**
     * Built on first use, which also attaches this activity as the view; closeMvp detaches it.
     */
    private val presenter by lazy {
        MyFamilyPresenter().apply {
            attachView(this@MyFamilyActivity)
        }
    }

    private val adapter by lazy { MyFamilyAdapter() }

    /**
     * The RecyclerView is passed only for layout params, and attachToRoot is false, so the adapter
     * decides where the view appears.
     */
    private val emptyView by lazy {
        layoutInflater.inflate(R.layout.layout_empty_resources, findViewById<RecyclerView>(R.id.rv),false)
    }

    override fun getLayoutId() = R.layout.layout_list

    override fun statusWarpView(): View? {
        return findViewById<SmartRefreshLayout>(R.id.dw)
    }

    /**
     * Retry repeats the first load: show the loading state, then request the same house's members.
     */
    override fun onLoadRetry() {
        showLoading()
        presenter.loadFamilies(houseBean?.houseId)
    }

    /**
     * Parsed lazily, so the extra is first read by the load in initView, and the same HouseBean is
     * reused afterwards.
     */
    private val houseBean by lazy { Gson().fromJson(ParameterSupport.getString(intent, "data"), HouseBean::class.java) }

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
            setTitle("我的家属")
            setTexts("添加家属", TopBar.Pos.RIGHT)
            setTextColor(R.color.text_blue, TopBar.Pos.RIGHT)
            setOnTopBarClickListener { _, pos ->
                when (pos) {
                    TopBar.Pos.LEFT -> finish()
                    TopBar.Pos.RIGHT -> {
                        // The house is serialized again so the add screen gets the same JSON this
                        // screen received.
                        Router.withApi(MineApi::class.java).goToAddFamily(hostActivity, Gson().toJson(houseBean))?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ ->
                            if (result != null && result.resultCode == 200) {
                                presenter.loadFamilies(houseBean.houseId)
                            }
                        })
                    }
                }
            }
        }


        findViewById<SmartRefreshLayout>(R.id.dw).setOnRefreshListener(OnRefreshListener {
            presenter.loadFamilies(houseBean?.houseId)
        })

        // Loading starts before the RecyclerView is set up, but the lazy adapter is the same
        // instance, so results reach the list attached below.
        showLoading()
        presenter.loadFamilies(houseBean?.houseId)


        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = WrapContentLinearLayoutManager(hostActivity)
            adapter = this@MyFamilyActivity.adapter
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_detail2 -> {
                    // The cast relies on every adapter item being a HouseFamily, as supplied by
                    // getListResult.
                    val data = adapter.data[position] as HouseFamily
                    Router.withApi(MineApi::class.java).goToFamilyDetail(hostActivity, data.id, houseBean.houseId, data.personId)?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ ->
                        if (result != null && result.resultCode == 200) {
                            presenter.loadFamilies(houseBean.houseId)
                        }
                    })
                }
            }
        }

        // Setting the empty view's text inflates it through the lazy property.
        emptyView.findViewById<TextView>(R.id.tv_msg).text = "您还没有添加家属,快去添加吧"
        emptyView.findViewById<TextView>(R.id.tv_go).setDebouncedClickListener {
            Router.withApi(MineApi::class.java).goToAddFamily(hostActivity, Gson().toJson(houseBean))?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ ->
                if (result != null && result.resultCode == 200) {
                    presenter.loadFamilies(houseBean.houseId)
                }
            })
        }

    }

    override fun closeMvp() {
        presenter.detachView()
    }

    @SuppressLint("AutoDispose")
    override fun getListResult(success: Boolean, list: MutableList<HouseFamily>?, s: String) {
        // The refresh is finished on both branches so the pull indicator does not stay active.
        findViewById<SmartRefreshLayout>(R.id.dw).finishRefresh()
        if(success){
            showLoadSuccess()
            // A null list counts as empty, so the empty view is installed for both null and
            // zero-length results.
            if(list.orEmpty().isEmpty()){
                adapter.setEmptyView(emptyView)
            }
            adapter.setNewData(list)
        }else{
            showLoadFailed()
            showToast(s,2)
        }
    }

    override fun error(code: Int, msg: String) {
    }
}
