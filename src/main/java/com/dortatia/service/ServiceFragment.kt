/*
 * Shows a pull-to-refresh list of service items fetched through a presenter, switching between
 * loading, content, empty and error states. initView sets up the status bar, list and title, then
 * starts the first fetch. The presenter replies through getListResult, which stops the refresh
 * spinner and picks the state. The presenter is created lazily and attached to this fragment on
 * first use. A debounced button opens TestActivity.
 */
package com.dortatia.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.dortatia.common.base.BaseLoadFragment
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.service.activity.TestActivity
import com.dortatia.service.adapter.ServiceAdapter
import com.dortatia.service.module.ServiceItem
import com.dortatia.service.presenter.ServicePresenter
import com.dortatia.service.view.ServiceView
import com.xiaojinzi.component.anno.FragmentAnno
import kotlinx.android.synthetic.main.fragment_service.*

class ServiceFragment : BaseLoadFragment(), ServiceView{

    companion object {
        /**
         * Registered under "serviceFragment" with the component router; the incoming bundle's
         * entries are copied into a fresh Bundle used as arguments.
         */
        @FragmentAnno("serviceFragment")
        fun newInstance(bundle: Bundle): ServiceFragment {
            val fragment = ServiceFragment()
            val args = Bundle().apply { putAll(bundle) }
            fragment.arguments = args
            return fragment
        }
    }
    // Hands sw to the base class as the view its load states act on.
    override fun getLoadView(): View {
        return sw
    }


    override fun loadData() {
        showLoading()
        presenter.getServiceList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service
    }

    override fun initView() {
        // init() applies the settings chained above it, so it must stay last in this block.
        ImmersionBar.with(this).apply { statusBarDarkFont(true)
            statusBarDarkFont(true,0.2F)
            statusBarColor(R.color.titleColor)
            init()
        }
        ImmersionBar.setTitleBar(this, view)

        rv.adapter=adapter
        topbar.goneLeft()
        topbar.setTitle("服务")
        rv.layoutManager= WrapContentLinearLayoutManager(hostActivity())
        // A pull re-fetches without showing the loading state; getListResult ends the refresh.
        sw.setOnRefreshListener { presenter.getServiceList() }
        showLoading()
        presenter.getServiceList()
        btn_sd.setDebouncedClickListener {
            startActivity(Intent(hostActivity(), TestActivity::class.java))
        }
    }



    // The first access builds the presenter and attaches this fragment, so its results reach
    // getListResult.
    private val presenter: ServicePresenter by lazy { ServicePresenter().apply { attachView(this@ServiceFragment) } }

    private val adapter: ServiceAdapter by lazy { ServiceAdapter() }

    override fun loadMore() {
        presenter.detachView()
    }

    // finishRefresh runs first so the spinner stops in every case. Success with null or an empty
    // list shows the empty state, success with items shows the content, and failure shows the
    // error state; msg is not used.
    override fun getListResult(isSuccess: Boolean, result: List<ServiceItem>?, msg: String) {
        sw.finishRefresh()
        if (isSuccess) {
            if (result.isNullOrEmpty()) {
                showEmpty()
            } else {
                showContent()
                // The adapter receives a mutable copy of the result list.
                adapter.setNewData(result.toMutableList())
            }
        } else {
            showError()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
