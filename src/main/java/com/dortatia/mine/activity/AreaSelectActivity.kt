/*
 * Shows the user's areas in a pull-to-refresh list and lets the user switch the current area or
 * set a default one. initView sets up the list, top bar, refresh and click listeners, then starts
 * the first load. The presenter answers through areaListResult and setDefaultAreaResult. Tapping a
 * row other than the area AreaProvider reports, or a successful default setting, stores the bean
 * through AreaServiceImpl, broadcasts action "area", sets result 200 and finishes. stopLoad ends
 * the refresh spinner, and closeMvp detaches this view from the presenter.
 */
package com.dortatia.mine.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.area.AreaServiceImpl
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import app.router.AreaProvider
import mine.callback.AreaView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.SelectAreaAdapter
import com.dortatia.mine.presenter.SelectAreaPresenter
import com.dortatia.routermodule.AreaBean
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport

@RouterAnno(
    path = "selectArea",
    desc = "selectArea",
    interceptorNames = ["user.login"]
)
class AreaSelectActivity : BaseActivity(), AreaView {
    /**
     * The presenter is built and attached on first access, so whichever of initView or onLoadRetry
     * touches it first binds this activity as its view.
     */
    private val presenter by lazy { SelectAreaPresenter().apply { attachView(this@AreaSelectActivity) } }

    private val adapter by lazy { SelectAreaAdapter() }


    override fun getLayoutId() = LayoutIds.activity_area_select

    override fun statusWarpView(): View {
        return findViewById<SmartRefreshLayout>(ResIds.dw)
    }

    override fun onLoadRetry() {
        showLoading()
        presenter.getAreaList()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(ResColors.titleColor)
            .fitsSystemWindows(true).statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()

        findViewById<RecyclerView>(ResIds.rv).layoutManager = WrapContentLinearLayoutManager(hostActivity)
        findViewById<RecyclerView>(ResIds.rv).adapter = adapter

        // Only a type of exactly 1 shows the "please select" title; every other value shows the
        // "my area" title.
        val type = ParameterSupport.getInt(intent, "type")
        if (type != 1) {
            findViewById<TopBar>(ResIds.topbar).setTitle("我的小区")
        } else {
            findViewById<TopBar>(ResIds.topbar).setTitle("请选择小区")
        }
        findViewById<TopBar>(ResIds.topbar).setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }

        // A pull reloads without showLoading, so the current rows stay visible until the result
        // arrives; stopLoad ends the spinner.
        findViewById<SmartRefreshLayout>(ResIds.dw).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.getAreaList()
            }
        })

        //首次加载调用
        showLoading()
        presenter.getAreaList()

        //选择区domain
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Taps on tv_state are received but do nothing.
                ResIds.tv_state -> {

                }
                ResIds.tv_state_no -> {
                    val bean = adapter.data[position] as AreaBean
                    // The whole list and the position go to the presenter and come back in
                    // setDefaultAreaResult, which reads the bean from them again.
                    presenter.setDefaultArea(bean.areaId, bean.areaName, adapter.data as MutableList<AreaBean>, position)
                }
             }
        }

        //点击切换当前小区
        adapter.setOnItemClickListener { adapter, _, position ->
            val areaService = ServiceManager.get(AreaProvider::class.java)
            // If no AreaProvider is registered or it holds no area, this is null, so any bean with
            // a non-null areaId counts as a new choice.
            val selectedAreaId = areaService?.getArea()?.areaId//根据domainId判断当前选择的是否是同一个区
            val bean = adapter.data[position] as AreaBean

            //点击当前已选定domain 直接finish
            if (selectedAreaId == bean.areaId) {
                finish()
            } else {//选择新的domain

                //保存为当前小区
                AreaServiceImpl.enabled = true
                // The flag is set before the area is stored, and setDefaultAreaResult repeats the
                // same order.
                AreaServiceImpl().setCurrentArea(bean)

                //发送切换成功广播
                val intent = Intent().apply {
                    action = "area"
                }
                // Both this tap and a successful default setting send the same "area" broadcast
                // and result 200, so receivers can't tell which path ran.
                sendBroadcast(intent)
                setResult(200)
                finish()
            }
        }
    }

    override fun stopLoad() {
        super.stopLoad()
        findViewById<SmartRefreshLayout>(ResIds.dw).finishRefresh()
    }


    override fun error(code: Int, msg: String) {
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun areaListResult(success: Boolean, areas: List<AreaBean>?, msg: String) {
        if (success) {
            showLoadSuccess()
            // The empty view is set only for a null or empty result, but setNewData still runs, so
            // old rows are cleared either way.
            if (areas==null || areas.isEmpty()) {
                adapter.setEmptyView(LayoutIds.layout_empty)
            }
            adapter.setNewData(areas?.toMutableList())
        } else {
            // On failure the list is left as it was, and the presenter's message is shown.
            showLoadFailed()
            showToast(msg, 2)
        }
    }

    override fun setDefaultAreaResult(success: Boolean, msg: String, data: MutableList<AreaBean>, index: Int) {
        if(success){
            //保存为当前小区
            AreaServiceImpl.enabled = true
            // data and index are the list and position passed to setDefaultArea, so this stores
            // the bean whose tv_state_no was tapped.
            AreaServiceImpl().setCurrentArea(data[index])

            //发送切换成功广播
            val intent = Intent().apply {
                action = "area"
            }
            sendBroadcast(intent)
            setResult(200)
            finish()
        }else{
            // On failure the screen stays open so the user can try again.
            showToast("设置失败", 0)
        }

    }

}
