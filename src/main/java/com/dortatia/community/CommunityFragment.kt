/*
 * Builds the home page from two requests made together through HomePresenter. The home data fills
 * the title, notices, events, banner, adverts and city-service grid, while a separate count shows
 * or hides the bind-house prompt. The fixed menu grid is wired up front. Each entry opens another
 * screen through the Router APIs. The page loads again on pull-to-refresh, on the "area"
 * broadcast, and when the bind-house screen returns.
 */
package com.dortatia.community

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.common.MipmapRes
import app.common.LayoutRes
import app.router.AreaProvider
import com.dortatia.common.base.BaseLoadFragment
import com.dortatia.community.adapter.HomeGridAdapter
import com.dortatia.community.module.CommunityItem
import com.dortatia.community.module.HomeInfo
import com.dortatia.community.presenter.HomePresenter
import com.dortatia.routermodule.api.CommunityApi
import com.dortatia.routermodule.api.MineApi
import com.dortatia.routermodule.api.ServiceApi
import com.gyf.immersionbar.ImmersionBar
import com.xiaojinzi.component.anno.FragmentAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import community.view.HomeView
import kotlinx.android.synthetic.main.fragment_community.*

/**
 * The community home page: the banner, the menu of the community's services, the adverts, the
 * houses not yet bound, notices, events and city services of the current community.
 */
class CommunityFragment : BaseLoadFragment(), HomeView {

    companion object {
        @FragmentAnno("communityFragment")
        fun newInstance(bundle: Bundle): CommunityFragment {
            val fragment = CommunityFragment()
            fragment.arguments = Bundle().apply { putAll(bundle) }
            return fragment
        }
    }

    // Built and attached on first use, which is the first loadData call from initView.
    private val presenter by lazy { HomePresenter().apply { attachView(this@CommunityFragment) } }

    // openMenu matches on these titles, so a title changed here must also change there; the list
    // order is the grid order.
    private val menu = mutableListOf(
        CommunityItem(MipmapRes.icon_fangwujiaofei, "物业缴费"),
        CommunityItem(MipmapRes.icon_yujiaofeiyong, "费用预缴"),
        CommunityItem(MipmapRes.icon_yijianbaoxiu, "一键报修"),
        CommunityItem(MipmapRes.icon_order, "报修记录"),
        CommunityItem(MipmapRes.icon_erweimakaimen, "二维码开门"),
        CommunityItem(MipmapRes.icon_jiaofeijilv, "缴费记录"),
        CommunityItem(MipmapRes.community_scan, "扫一扫")
    )
    private val menuAdapter by lazy { HomeGridAdapter(menu) }
    private val serviceAdapter by lazy { HomeGridAdapter(mutableListOf()) }
    // Kept in step with serviceAdapter's items, so a grid position indexes straight into this
    // list.
    private var services = listOf<HomeInfo.ServiceVos.CityService>()
    private val imageLoader = GlideImageLoader()

    /** Login, logout and a change of community: the page is read again. */
    private val areaReceiver = object : BroadcastReceiver() {
        // Registered in initView and unregistered in onDestroyView; onReceive runs on the main
        // thread.
        override fun onReceive(context: Context, intent: Intent) = loadData()
    }

    override fun getLayoutId() = LayoutRes.fragment_community

    override fun getLoadView(): View = sw

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.titleColor).init()
        // Removes the left side of the bar, back image included.
        topbar.goneLeft()
        // Four columns: the seven menu entries make one row of four and one row of three.
        rv_menu.layoutManager = GridLayoutManager(hostActivity(), 4)
        rv_menu.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { _, _, position -> openMenu(menu[position].title) }
        rv_service.layoutManager = GridLayoutManager(hostActivity(), 4)
        rv_service.adapter = serviceAdapter
        serviceAdapter.setOnItemClickListener { _, _, position -> openService(services[position]) }
        // Both callback values are ignored, so the page reloads whenever the bind screen's result
        // arrives.
        tv_bind.setOnClickListener { Router.withApi(MineApi::class.java).goToBindHouse(hostActivity()).subscribe { _, _ -> loadData() } }
        sw.setOnRefreshListener { loadData() }
        // The receiver is not exported, so only "area" broadcasts sent from within the app reach
        // it.
        hostActivity().registerReceiver(areaReceiver, IntentFilter("area"), Context.RECEIVER_NOT_EXPORTED)
        loadData()
    }

    override fun onDestroyView() {
        hostActivity().unregisterReceiver(areaReceiver)
        presenter.detachView()
        super.onDestroyView()
    }

    override fun loadData() {
        // The loading state ends in homeInfoResult; the bind count only toggles its own prompt.
        showLoading()
        presenter.getHomeInfo()
        presenter.getNotBindHouseCount()
    }

    override fun loadMore() {
    }

    // A title that is not listed does nothing, and the empty error handlers swallow navigation
    // errors.
    private fun openMenu(title: String) {
        val context = hostActivity()
        val community = Router.withApi(CommunityApi::class.java)
        // Only the scan entry uses its result: a non-null "content" extra in the returned intent
        // is passed to addFamily.
        when (title) {
            "物业缴费" -> community.goToCommunityPayActivity(context, 1, 1, title).subscribe({}, {})
            "费用预缴" -> community.goToPerpay(context).subscribe({}, {})
            "一键报修" -> community.goToRePair(context).subscribe({}, {})
            "报修记录" -> community.goToRePairList(context).subscribe({}, {})
            "二维码开门" -> community.goToQrcodeDoor(context).subscribe({}, {})
            "缴费记录" -> Router.withApi(MineApi::class.java).goToPaymentRecord(context, title).subscribe({}, {})
            "扫一扫" -> community.goToScanCode(context).subscribe { result, _ ->
                result?.data?.getStringExtra("content")?.let { presenter.addFamily(it) }
            }
        }
    }

    // type 1 opens url in the web view. type 2 opens the sub-list when hasSub is 1, and otherwise
    // the web view with everbrightProId. Other types do nothing.
    private fun openService(service: HomeInfo.ServiceVos.CityService) {
        val api = Router.withApi(ServiceApi::class.java)
        if (service.type == 1) {
            api.goToWebView(hostActivity(), 2, service.appTitle, service.url).subscribe({}, {})
        } else if (service.type == 2) {
            if (service.hasSub == 1) {
                api.goToGDitem(hostActivity(), service.appTitle, service.cityServiceId).subscribe({}, {})
            } else {
                api.goToWebView(hostActivity(), 3, service.appTitle, service.everbrightProId).subscribe({}, {})
            }
        }
    }

    /** A banner picture's or an advert's page, in the web view as a city service's. */
    private fun openPage(url: String) {
        Router.withApi(ServiceApi::class.java).goToWebView(hostActivity(), 2, "", url).subscribe({}, {})
    }

    override fun getAreaId(): String? = ServiceManager.get(AreaProvider::class.java)?.area?.areaId

    override fun homeInfoResult(success: Boolean, info: HomeInfo?, msg: String) {
        sw.finishRefresh()
        // A failure, or a success with no data, puts msg in the title bar and shows the error
        // state.
        if (!success || info == null) {
            topbar.setTitle(msg)
            showError()
            return
        }
        showContent()
        topbar.setTitle(ServiceManager.get(AreaProvider::class.java)?.area?.areaName ?: "")
        // Each section is cleared before it is filled, so a reload replaces its rows instead of
        // adding to them.
        ll_notice.removeAllViews()
        info.notices.forEach { notice ->
            ll_notice.addView(row(notice.title) {
                Router.withApi(ServiceApi::class.java).goToWebView(hostActivity(), 4, notice.title, "", notice.cn_id).subscribe({}, {})
            })
        }
        ll_active.removeAllViews()
        info.activities.forEach { active ->
            ll_active.addView(row("${active.title}  ${active.beginTime}") {
                Router.withApi(CommunityApi::class.java).goToActiveDetail(hostActivity(), active.caId).subscribe({}, {})
            })
        }
        // With no pictures the banner is hidden, but it is still given the empty list.
        banner.visibility = if (info.turnPicVos.isEmpty()) View.GONE else View.VISIBLE
        banner.setImages(info.turnPicVos.map { it.picPath }).setImageLoader(imageLoader)
            .setOnBannerListener { openPage(info.turnPicVos[it].h5Url) }.start()
        ll_advert.removeAllViews()
        info.advertisingVos.forEach { advert ->
            ll_advert.addView(ImageView(hostActivity()).apply {
                adjustViewBounds = true
                imageLoader.displayImage(hostActivity(), advert.picPath, this)
                setOnClickListener { openPage(advert.h5Url) }
            })
        }
        // services is set before the adapter gets its items, which keeps click positions in step
        // with the list; resId 0 makes HomeGridAdapter leave the layout's icon.
        services = info.serviceVos.cityService
        serviceAdapter.setNewData(services.map { CommunityItem(0, it.appTitle) }.toMutableList())
    }

    private fun row(text: String, click: () -> Unit) = TextView(hostActivity()).apply {
        this.text = text
        setPadding(0, 16, 0, 16)
        setOnClickListener { click() }
    }

    override fun notBindHouseResult(success: Boolean, count: Int?, msg: String) {
        // The prompt shows only for a successful answer with a count above zero, for example 2;
        // its text is set even while it is hidden.
        tv_bind.visibility = if (success && count != null && count > 0) View.VISIBLE else View.GONE
        tv_bind.text = "您有${count}套房屋未绑定，去绑定"
    }

    override fun addFamilyResult(success: Boolean, msg: String) {
        // The presenter's msg is shown whether adding succeeded or failed.
        Toast.makeText(hostActivity(), msg, Toast.LENGTH_SHORT).show()
    }
}
