package com.dortatia.mine.activity

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import mine.callback.CarView
import app.view.setDebouncedClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.BindCarAdapter
import com.dortatia.mine.module.MyCar
import com.dortatia.mine.presenter.BindCarPresenter
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(
    path = "bindCar",
    desc = "绑定车辆",
    interceptorNames = ["user.login", "area"]
)
class BindCarActivity : BaseActivity(), CarView {
    private val presenterLazy = lazy { BindCarPresenter().apply { attachView(this@BindCarActivity) } }
    fun getPresenter() = presenterLazy.value

    private val adapterLazy = lazy { BindCarAdapter() }
    public fun getAdapter() = adapterLazy.value

    /**
     * Inflated against the RecyclerView for layout params but not attached; the adapter adds it as
     * a footer.
     */
    private val footViewLazy = lazy {
        layoutInflater.inflate(
            LayoutIds.layout_bind_foot,
            findViewById<RecyclerView>(ResIds.rv),
            false
        )
    }

    fun getFootView() = footViewLazy.value



    override fun getLayoutId() = LayoutIds.layout_list

    override fun statusWarpView(): View {
        return findViewById(ResIds.dw)
    }

    override fun onLoadRetry() {
        showLoading()
        getPresenter().getCarList()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(ResColors.titleColor)
            .fitsSystemWindows(true).statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        findViewById<TopBar>(ResIds.topbar).setTitle("绑定车辆")
        findViewById<TopBar>(ResIds.topbar).setOnTopBarClickListener { b, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
        val rv = findViewById<RecyclerView>(ResIds.rv)
        rv.adapter = getAdapter()
        rv.layoutManager = WrapContentLinearLayoutManager(hostActivity)
        // A single stateless object serves as the listener; all state lives in the MyCar beans.
        getAdapter().setOnItemClickListener(CarCheckToggleListener)

        // Only checked cars with appBindFlag 0 are sent. Checked cars that are already bound are
        // skipped, and an empty list is still handed to the presenter.
        getFootView().findViewById<Button>(ResIds.btn_bind).setDebouncedClickListener {
            val datas = getAdapter().data

            val bindList = arrayListOf<String>()

            for (tmp in datas) {
                val bean = tmp as MyCar
                //未绑定状态下
                if (bean.isCheck && bean.appBindFlag == 0) {
                    bindList.add(bean.id)
                }
            }
            //绑定
            getPresenter().bindCars(bindList)
        }

        // Mirror of the bind button: only checked cars with appBindFlag 1 are sent for unbinding.
        getFootView().findViewById<Button>(ResIds.btn_unBind).setDebouncedClickListener {
            val datas = getAdapter().data
            val bindList = arrayListOf<String>()
            for (tmp in datas) {
                val bean = tmp as MyCar
                //已绑定状态下
                if (bean.isCheck && bean.appBindFlag == 1) {
                    bindList.add(bean.id)
                }
            }
            //解绑
            getPresenter().unBindCars(bindList)
        }

        findViewById<SmartRefreshLayout>(ResIds.dw).setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getPresenter().getCarList()
            }
        })

        showLoading()
        getPresenter().getCarList()
    }

    override fun error(code: Int, msg: String) {

    }

    override fun closeMvp() {
        getPresenter().detachView()
    }

    override fun getCarListResult(success: Boolean, list: List<MyCar>?, msg: String) {
        // Runs on both success and failure, so a pull refresh always ends.
        findViewById<SmartRefreshLayout>(ResIds.dw).finishRefresh()
        if (success) {
            showLoadSuccess()
            if (list==null || list.isEmpty()) {
                getAdapter().setEmptyView(LayoutIds.layout_empty)
            } else {
                // The list is reloaded after every bind or unbind, and this guard stops a second
                // copy of the footer from being added. The footer is only added when cars exist.
                if(getAdapter().footerLayoutCount==0){
                    getAdapter().addFooterView(getFootView())
                }
            }
            getAdapter().setNewData(list?.toMutableList())
        } else {
            showLoadFailed()
            showToast(msg, 2)
        }
    }

    override fun bindCarsResult(success: Boolean, msg: String) {
        if (success) {
            // Result code 200 tells the caller that bindings changed; the list is then fetched
            // again to show the new flags.
            setResult(200)
            getPresenter().getCarList()
            showToast("绑定成功", 0)
        }else{
            showToast(msg, 2)
        }
    }

    override fun unBindCarsResult(success: Boolean, msg: String) {
        if (success) {
            setResult(200)
            getPresenter().getCarList()
            showToast("解绑成功", 0)
        }else{
            showToast(msg, 2)
        }
    }

    object CarCheckToggleListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Flips isCheck on the bean in place, then setData with the same bean redraws just
            // that row.
            val bean = (adapter.data as MutableList<MyCar>)[position]
            bean.isCheck = !bean.isCheck
            (adapter as BaseQuickAdapter<MyCar, *>).setData(position, bean)
        }
    }
}
