/*
 * Shows the user's shipping addresses in a pull-to-refresh list and lets them add, edit or delete
 * entries. Loading, refreshing and retrying all call MyAddressPresenter.loadList, whose answer
 * arrives in getListResult to fill the adapter or show an empty-state view. Adding and editing
 * route to the new-address screen through the MineApi router, and a result code of 200 from that
 * screen is what triggers a reload. Deletion is confirmed in a dialog, sent by adId, and a
 * successful deleteAddressResult also reloads the list.
 */
package com.dortatia.mine.activity

import com.lxj.xpopup.XPopup

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.view.setDebouncedClickListener
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import mine.callback.AddressListView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.MyAddressAdapter
import com.dortatia.mine.module.MyAddress
import com.dortatia.mine.presenter.MyAddressPresenter
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router
import io.reactivex.functions.BiConsumer

@RouterAnno(
        interceptorNames = ["user.login"],
        path = "addressList",
        desc = "地址管理"
)
class MyAddressActivity : BaseActivity(), AddressListView {

    val adapter by lazy { MyAddressAdapter() }
    /**
     * Attached on first access, which happens in initView; closeMvp detaches it.
     */
    val presenter by lazy {
        MyAddressPresenter().apply { attachView(this@MyAddressActivity) }
    }

    override fun getLayoutId() = LayoutIds.layout_list

    override fun statusWarpView() = findViewById<SmartRefreshLayout>(ResIds.dw)

    override fun onLoadRetry() {
        showLoading()
        presenter.loadList()
    }

    /**
     * Inflated once; the RecyclerView only supplies layout params because attachToRoot is false,
     * and the adapter attaches the view when needed.
     */
    val emptyView by lazy {
        layoutInflater.inflate(LayoutIds.layout_empty_resources, findViewById<RecyclerView>(ResIds.rv), false)
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarColor(ResColors.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }

        findViewById<TopBar>(ResIds.topbar).run {
            setTitle("地址管理")
            setTextColor(ResColors.text_black, TopBar.Pos.RIGHT)
            setTexts("新建地址", TopBar.Pos.RIGHT)
            setOnTopBarClickListener { _, pos ->
                when (pos) {
                    TopBar.Pos.LEFT -> finish()
                    TopBar.Pos.RIGHT -> {
                        // The router call may return null, in which case nothing subscribes; the
                        // BiConsumer reloads only when a result with resultCode 200 arrives, and
                        // errors are ignored.
                        Router.withApi(MineApi::class.java)
                                .goToNewAddress(hostActivity)
                                ?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ -> if (result != null && result.resultCode == 200) presenter.loadList() })
                    }
                    else -> {
                    }
                }
            }
        }
        // The loading state stays until getListResult calls showLoadSuccess or showLoadFailed.
        showLoading()
        findViewById<RecyclerView>(ResIds.rv).run {
            adapter = this@MyAddressActivity.adapter
            layoutManager = WrapContentLinearLayoutManager(hostActivity)
        }
        findViewById<SmartRefreshLayout>(ResIds.dw).setOnRefreshListener(OnRefreshListener { presenter.loadList() })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == ResIds.iv_edit) {
                // Editing passes the tapped item serialized by Gson, so the target screen receives
                // it as a JSON string, with the same reload-on-200 rule.
                Router.withApi(MineApi::class.java)
                        .goToNewAddress(hostActivity, Gson().toJson(adapter.data[position]))
                        ?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ -> if (result != null && result.resultCode == 200) presenter.loadList() })
            } else if (view.id == ResIds.iv_delete) {
                XPopup.Builder(hostActivity)
                        .asConfirm("", "确定要删除该地址吗？", OnConfirmListener {
                            // The item is read at confirm time, and the list is refreshed only
                            // through deleteAddressResult.
                            val myAddress = adapter.data[position] as MyAddress
                            presenter.deleteAddress(myAddress.adId)
                        })
                        .show()
            }
        }
        presenter.loadList()
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getListResult(success: Boolean, addresses: MutableList<MyAddress>?, msg: String) {
        // Stops the pull-to-refresh animation on every outcome, success or failure.
        findViewById<SmartRefreshLayout>(ResIds.dw).finishRefresh()
        if (success) {
            showLoadSuccess()
            // Null and empty lists both get the empty-state text and a button opening the
            // new-address screen with the same reload-on-200 rule.
            if (addresses == null || addresses.isEmpty()) {
                emptyView.findViewById<TextView>(ResIds.tv_msg).text = "您还没有收货地址,快去新建吧"
                emptyView.findViewById<TextView>(ResIds.tv_go).run {
                    text = "新建地址"
                    setDebouncedClickListener {
                        Router.withApi(MineApi::class.java)
                                .goToNewAddress(hostActivity)
                                ?.subscribe(BiConsumer<ActivityResult, Throwable> { result, _ ->
                                    if (result != null && result.resultCode == 200)
                                        presenter.loadList()
                                })
                    }
                }
                adapter.setEmptyView(emptyView)
            }
            // Also called for the empty case, so items from an earlier load are replaced.
            adapter.setNewData(addresses)
        } else {
            // The adapter is not touched on failure.
            showLoadFailed()
            showToast(msg, 2)
        }
    }

    override fun deleteAddressResult(success: Boolean, msg: String) {
        if (success) {
            // A successful delete reloads the whole list rather than removing the row locally.
            presenter.loadList()
        } else {
            showToast(msg, 2)
        }
    }

    override fun error(code: Int, msg: String) {

    }
}
