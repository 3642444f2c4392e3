/*
 * Shows the user's houses in a pull-to-refresh list, lets the user tick rows, and sends the ticked
 * rows to bind or unbind through the presenter. The first load starts in initView, and later loads
 * come from pull-down, retry or a successful bind or unbind. Each request carries two
 * index-aligned lists, one of item ids and one of house ids. On a successful bind, the app router
 * is also called with the current user's id and the returned message. closeMvp detaches the
 * presenter.
 */
package com.dortatia.mine.activity

import android.widget.Button
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import mine.callback.HouseView
import app.router.AppRouter
import app.router.UserProvider
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.BindHouseAdapter
import com.dortatia.mine.module.HouseBean
import com.dortatia.mine.presenter.BindHousePresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.android.synthetic.main.layout_list.*

@RouterAnno(desc = "绑定房屋", path = "bindHouse", interceptorNames = ["user.login", "area"])
class BindHouseActivity : BaseActivity(), HouseView {

    // Lazy, so the presenter is built and attached on first use, which is the getHouseList call in
    // initView or onLoadRetry.
    private val presenter by lazy { BindHousePresenter().apply {
        attachView(this@BindHouseActivity)
    } }

    private val adapter by lazy { BindHouseAdapter() }

    private val footView by lazy {
        // Inflated with attachToRoot false, so nothing is added yet. getHouseListResult attaches
        // it as a footer after the first non-empty load.
        layoutInflater.inflate(LayoutIds.layout_bind_foot,rv,false)
    }

    override fun getLayoutId() = LayoutIds.layout_list

    override fun statusWarpView() = dw

    override fun onLoadRetry() {
        showLoading()
        presenter.getHouseList()
    }

    override fun initView() {
        // Status bar styling
        ImmersionBar.with(this).let {
            it.statusBarColor(ResColors.titleColor)
            it.fitsSystemWindows(true)
            it.statusBarDarkFont(true)
            it.keyboardEnable(true)
            // init runs last inside the block, after all four settings are made on the same
            // builder.
            it.init()
        }

        topbar.let {
            it.setTitle("绑定房屋")
            it.setOnTopBarClickListener { view,pos ->
                when(pos){
                    // Only the left position is handled. Taps on other top bar positions do
                    // nothing.
                    TopBar.Pos.LEFT -> finish()
                }
            }
        }
        showLoading()
        presenter.getHouseList()
        rv.let {
            it.layoutManager = WrapContentLinearLayoutManager(hostActivity)
            it.adapter = adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Toggles the tick on the item itself and writes it back at the same position so the
            // row redraws.
            item.isCheck = !item.isCheck
            adapter.setData(position,item)
        }

        footView.findViewById<Button>(ResIds.btn_bind).let { btnBind ->
            btnBind.setDebouncedClickListener {
                val data = adapter.data
                val ids = mutableListOf<String>()
                val houseIds = mutableListOf<String>()
                for (item in data){
                    // ids and houseIds are parallel lists. The id and houseId at the same index
                    // come from one item, so both must be added together. Only checked items with
                    // appBindFlag 0 are sent to bind. The lists may be empty.
                    if(item.isCheck && item.appBindFlag == 0){
                        ids.add(item.id)
                        houseIds.add(item.houseId)
                    }
                }
                presenter.bindHouse(ids,houseIds)
            }
        }


        footView.findViewById<Button>(ResIds.btn_unBind).let { btnUnBind ->
            btnUnBind.setDebouncedClickListener {
                val data = adapter.data
                val ids = mutableListOf<String>()
                val houseIds = mutableListOf<String>()
                for (item in data){
                    // Ticked rows with appBindFlag 1 go to unbind, following the same
                    // parallel-list rule as bind. Rows with other flag values are never sent.
                    if(item.isCheck && item.appBindFlag == 1){
                        ids.add(item.id)
                        houseIds.add(item.houseId)
                    }
                }
                presenter.unBindHouse(ids,houseIds)
            }
        }
        // Pulling down reloads the list
        dw.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.getHouseList()
            }
        })
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getHouseListResult(success: Boolean, houses: List<HouseBean>?, msg: String) {
        // Stops the pull-down indicator whatever the outcome.
        dw.finishRefresh()
        if(success) {
            showLoadSuccess()
            if (houses.isNullOrEmpty()) {
                adapter.setEmptyView(LayoutIds.layout_empty)
            } else {
                // Adds the footer only if none is present, so repeated reloads don't stack
                // footers.
                if(adapter.footerLayoutCount == 0){
                    adapter.addFooterView(footView)
                }
            }
            // Passes null through when houses is null.
            adapter.setNewData(houses?.toMutableList())

        }else{
            showLoadFailed()
            showToast(msg,2)
        }
    }

    override fun bindHouseResult(success: Boolean, msg: String) {
        if(success){
            // Both services are looked up through ServiceManager with safe calls. If AppRouter is
            // absent, nothing is opened. If UserProvider or the login is absent, the user id
            // passed is null. The server message is forwarded as the last argument.
            ServiceManager.get(AppRouter::class.java)?.openLoginWithArgs(hostActivity,1,ServiceManager.get(UserProvider::class.java)?.getUserLogin()?.userId,msg)
            // Sets result code 200, then reloads the list so rows show the new bind state.
            setResult(200)
            presenter.getHouseList()
            showToast("绑定成功",0)
        }else{
            showToast(msg,2)
        }
    }

    override fun unBindHouseResult(success: Boolean, msg: String) {
        if(success){
            // Unlike a bind, a successful unbind makes no router call. It only sets the result and
            // reloads the list.
            setResult(200)
            presenter.getHouseList()
            showToast("解绑成功",0)
        }else{
            showToast(msg,2)
        }
    }

    override fun error(code: Int, msg: String) {
    }
}
