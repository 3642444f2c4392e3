/*
 * Shows the user's car parks in a pull-to-refresh list, lets the user tick rows, and sends the
 * ticked rows to be bound or unbound through the presenter. The first load starts in initView, and
 * later loads come from pull-down, retry or a successful bind or unbind. The presenter reports
 * back only through the three result callbacks, which update the list, the footer and the loading
 * state. closeMvp detaches the presenter from this view.
 */
package com.dortatia.mine.activity

import android.widget.Button
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import mine.callback.CarParkView
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.BindCarParkAdapter
import com.dortatia.mine.module.MyCarPark
import com.dortatia.mine.presenter.BindCarParkPresenter
import com.xiaojinzi.component.anno.RouterAnno
import kotlinx.android.synthetic.main.layout_list.*

@RouterAnno(desc = "绑定车位", path = "bindCarPark", interceptorNames = ["user.login", "area"])
class BindCarParkActivity : BaseActivity(), CarParkView {

    // Lazy, so the presenter is built and attached to this activity on its first use, which is the
    // first list request in initView or onLoadRetry.
    private val presenter by lazy { BindCarParkPresenter().apply {
        attachView(this@BindCarParkActivity)
    } }

    private val adapter by lazy { BindCarParkAdapter() }

    private val footView by lazy {
        // Inflated against rv with attachToRoot false, so it gets list layout params without being
        // added. It is shown only once carParkListResult adds it as an adapter footer.
        layoutInflater.inflate(LayoutIds.layout_bind_foot,rv,false)
    }

    override fun getLayoutId() = LayoutIds.layout_list

    override fun statusWarpView() = dw

    override fun onLoadRetry() {
        showLoading()
        presenter.getCarParkList()
    }

    override fun initView() {
        // Status bar styling
        ImmersionBar.with(this).apply { statusBarColor(ResColors.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
        }.init()

        topbar.setTitle("绑定车位")
        topbar.setOnTopBarClickListener { _, pos ->
            when(pos){
                TopBar.Pos.LEFT -> {
                    finish()
                }
            }
        }
        // Pulling down reloads the list
        dw.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.getCarParkList()
            }
        })
        showLoading()
        presenter.getCarParkList()
        rv.layoutManager = WrapContentLinearLayoutManager(hostActivity)
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Flips the row's tick on the item object itself. setData then puts the item back at
            // the same position, so that row is redrawn.
            item.isCheck = !item.isCheck
            adapter.setData(position,item)
        }
        footView.findViewById<Button>(ResIds.btn_bind).setDebouncedClickListener{
            val data = adapter.data
            val ids = mutableListOf<String>()
            for (item in data){
                // Only ticked rows with status 0 are sent to bind, and ticked rows with status 1
                // go to unbind below. For example, A (ticked, 0), B (ticked, 1) and C (unticked,
                // 0) give bind [A.id] and unbind [B.id]. The list can be empty and is still sent.
                if(item.isCheck && item.status == 0){
                    ids.add(item.id)
                }
            }
            presenter.bindCarParks(ids)
        }

        footView.findViewById<Button>(ResIds.btn_unBind).setDebouncedClickListener{
            val data = adapter.data
            val ids = mutableListOf<String>()
            for (item in data){
                if(item.isCheck && item.status == 1){
                    ids.add(item.id)
                }
            }
            presenter.unBindCarPark(ids)
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun carParkListResult(success: Boolean, data: List<MyCarPark>?, msg: String) {
        // Called before the success check, so the pull-down indicator stops on both success and
        // failure.
        dw.finishRefresh()
        if(success) {
            showLoadSuccess()
            if (data.isNullOrEmpty()) {
                adapter.setEmptyView(LayoutIds.layout_empty)
            } else {
                // This check keeps each reload from adding a second footer. Once added, the footer
                // stays even if a later load returns no data.
                if(adapter.footerLayoutCount == 0){
                    adapter.addFooterView(footView)
                }
            }
            // Null data is passed on as null, not as an empty list.
            adapter.setNewData(data?.toMutableList())
            showLoadSuccess()
        }else{
            showToast(msg,2)
            showLoadFailed()
        }
    }

    override fun bindCarParksResult(success: Boolean, msg: String) {
        if(success){
            // Sets result code 200 and reloads the list, so rows show the state after the change.
            // unBindCarParkResult below does the same.
            setResult(200)
            presenter.getCarParkList()
            showToast("绑定成功",0)
        }else{
            showToast(msg,2)
        }
    }

    override fun unBindCarParkResult(success: Boolean, msg: String) {
        if(success){
            setResult(200)
            presenter.getCarParkList()
            showToast("解绑成功",0)
        }else{
            showToast(msg,2)
        }
    }

    override fun error(code: Int, msg: String) {
    }
}
