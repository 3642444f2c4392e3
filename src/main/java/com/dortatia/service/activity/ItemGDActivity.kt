/*
 * Shows the sub-items of one city service, whose id and title come from the launching intent.
 * initView sets up the status bar, the top bar and the RecyclerView, then asks the presenter for
 * the list. The presenter answers through getListResult, which picks the empty, success or failed
 * state and hands the rows to GDItemAdapter. Tapping a row opens a web view of type 3 with the
 * row's detailname and everbrightproid. onLoadRetry repeats the same request, and closeMvp
 * detaches the presenter.
 */
package com.dortatia.service.activity

import android.view.View
import app.common.ColorResources as ColorIds
import app.resource.ids.LayoutIds
import app.resource.ids.view.GDItemView
import com.gyf.immersionbar.ImmersionBar
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.routermodule.api.ServiceApi
import com.dortatia.service.adapter.GDItemAdapter
import com.dortatia.service.module.GDItem
import com.dortatia.service.presenter.GDItemPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.activity_item_gd.*

@RouterAnno(
    path = "gdItem",
    desc = "光大子项目页面"
)
class ItemGDActivity: BaseActivity(),GDItemView {
    private val title by lazy { ParameterSupport.getString(intent,"title") }
    private val cityServiceId by lazy { ParameterSupport.getString(intent,"id") }
    private val adapter by lazy { GDItemAdapter() }
    // The presenter is created and attached to this view on first use, so the first getList call
    // does both.
    private val presenter by lazy {
        GDItemPresenter().apply {
            this.attachView(this@ItemGDActivity)
        }
    }
    override fun getLayoutId (): Int {
        return LayoutIds.activity_item_gd
    }
    override fun statusWarpView (): View? {
        return rv
    }
    override fun onLoadRetry () {
        showLoading()
        presenter.getList(cityServiceId)
    }
    override fun initView () {
        showLoading()
        ImmersionBar.with(this).apply {
            statusBarColor(ColorIds.titleColor)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            keyboardEnable(true)
            init()
        }
        // title is a lazy delegate, so Kotlin cannot smart-cast it after the null check; the !! is
        // needed even though it cannot throw here.
        if(title != null){
            topbar.setTitle(title!!)
        }
        topbar.setOnTopBarClickListener{_,pos ->
            if(pos == TopBar.Pos.LEFT){
                finish()
            }
        }
        rv.layoutManager = WrapContentLinearLayoutManager(
                hostActivity)
        rv.adapter = adapter
        // The position indexes adapter.data directly, so it matches the list last passed to
        // setNewData.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            Router.withApi(ServiceApi::class.java).goToWebView(hostActivity, type = 3,title = item.detailname, url = item.everbrightproid).subscribe()
        }
        presenter.getList(cityServiceId)
    }
    override fun closeMvp () {
        presenter.detachView()
    }
    override fun getListResult(
            isSuccess: Boolean,
            list: List<GDItem>?,
            msg: String) {
        if(isSuccess){
            // A null list and an empty list both show the empty state, and setNewData still runs
            // so any earlier rows are cleared.
            if(list == null || list.isEmpty()){
                showLoadEmpty()
            }else{
                showLoadSuccess()
            }
            adapter.setNewData(list?.toMutableList())
        }else{
            showLoadFailed()
        }
    }
    override fun error(
            code: Int,
            msg: String) {
    }
}
