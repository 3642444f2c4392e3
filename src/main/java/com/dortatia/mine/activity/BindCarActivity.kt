/*
 * Shows the user's cars in a pull-to-refresh list. Tapping a row toggles its check mark. A footer
 * holds bind and unbind buttons that send the checked cars' ids to the presenter. Binding takes
 * only checked cars whose appBindFlag is 0, and unbinding only checked cars whose flag is 1. The
 * presenter answers through getCarListResult, bindCarsResult and unBindCarsResult. After a
 * successful bind or unbind the result is set to 200 and the list is reloaded. The footer is added
 * the first time a non-empty list arrives.
 */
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
    private val presenter by lazy { BindCarPresenter().apply { attachView(this@BindCarActivity) } }

    private val adapter by lazy { BindCarAdapter() }

    /**
     * The footer is inflated against the RecyclerView only for its layout params and is not
     * attached, because addFooterView in getCarListResult attaches it.
     */
    private val footView by lazy {
        layoutInflater.inflate(
            LayoutIds.layout_bind_foot,
            findViewById<RecyclerView>(ResIds.rv),
            false
        )
    }


    override fun getLayoutId() = LayoutIds.layout_list

    override fun statusWarpView(): View {
        return findViewById(ResIds.dw)
    }

    override fun onLoadRetry() {
        showLoading()
        presenter.getCarList()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(ResColors.titleColor)
            .fitsSystemWindows(true).statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        findViewById<TopBar>(ResIds.topbar).setTitle("绑定车辆")
        findViewById<TopBar>(ResIds.topbar).setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
        val rv = findViewById<RecyclerView>(ResIds.rv)
        rv.adapter = adapter
        rv.layoutManager = WrapContentLinearLayoutManager(hostActivity)
        // The toggle listener is a stateless singleton that acts on whatever adapter calls it.
        adapter.setOnItemClickListener(CarCheckToggleListener)

        footView.findViewById<Button>(ResIds.btn_bind).setDebouncedClickListener {
            val datas = adapter.data

            val bindList = arrayListOf<String>()

            // Example: three checked cars with flags 0, 1 and 0 send two ids here, while unbind
            // would send one. With nothing checked, an empty list is still sent.
            for (bean in datas) {
                //未绑定状态下
                if (bean.isCheck && bean.appBindFlag == 0) {
                    bindList.add(bean.id)
                }
            }
            //绑定
            presenter.bindCars(bindList)
        }

        footView.findViewById<Button>(ResIds.btn_unBind).setDebouncedClickListener {
            val datas = adapter.data
            val bindList = arrayListOf<String>()
            // This mirrors the bind loop but selects checked cars that are already bound (flag 1).
            for (bean in datas) {
                //已绑定状态下
                if (bean.isCheck && bean.appBindFlag == 1) {
                    bindList.add(bean.id)
                }
            }
            //解绑
            presenter.unBindCars(bindList)
        }

        // A pull reloads the list; getCarListResult stops the spinner on both outcomes.
        findViewById<SmartRefreshLayout>(ResIds.dw).setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.getCarList()
            }
        })

        showLoading()
        presenter.getCarList()
    }

    override fun error(code: Int, msg: String) {

    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getCarListResult(success: Boolean, list: List<MyCar>?, msg: String) {
        // The spinner is stopped first so it ends whether the load succeeded or failed.
        findViewById<SmartRefreshLayout>(ResIds.dw).finishRefresh()
        if (success) {
            showLoadSuccess()
            if (list==null || list.isEmpty()) {
                adapter.setEmptyView(LayoutIds.layout_empty)
            } else {
                // The footerLayoutCount check stops each reload from adding a second footer. An
                // empty result adds none but leaves any footer from an earlier load.
                if(adapter.footerLayoutCount==0){
                    adapter.addFooterView(footView)
                }
            }
            adapter.setNewData(list?.toMutableList())
        } else {
            showLoadFailed()
            showToast(msg, 2)
        }
    }

    override fun bindCarsResult(success: Boolean, msg: String) {
        if (success) {
            // Result 200 tells the caller the bindings changed. The reload then refreshes each
            // car's flag and check state from the presenter.
            setResult(200)
            presenter.getCarList()
            showToast("绑定成功", 0)
        }else{
            showToast(msg, 2)
        }
    }

    override fun unBindCarsResult(success: Boolean, msg: String) {
        if (success) {
            setResult(200)
            presenter.getCarList()
            showToast("解绑成功", 0)
        }else{
            showToast(msg, 2)
        }
    }

    object CarCheckToggleListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The rows are treated as MyCar. isCheck is flipped in place, and setData at the same
            // position redraws only that row.
            val bean = (adapter.data as MutableList<MyCar>)[position]
            bean.isCheck = !bean.isCheck
            (adapter as BaseQuickAdapter<MyCar, *>).setData(position, bean)
        }
    }
}
