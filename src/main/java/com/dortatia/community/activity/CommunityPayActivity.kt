/*
 * Shows the property-fee screen: it loads a list of payable resources for the current area and
 * shows them as a 4-column grid of tabs, with one CommunityPayFragment per resource stacked in the
 * container `fl`. The presenter's reply arrives in communityResourceResult, which builds the
 * fragments and the adapter data from the same list in the same order. Taps on the grid then mark
 * the tapped item and call showFragment with the same position. This works because fragment index
 * i and adapter position i always refer to the same resource.
 */
package com.dortatia.community.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dortatia.common.base.BaseActivity
import app.util.LogHelper
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.R
import com.dortatia.community.adapter.CommunityResourceAdapter
import com.dortatia.community.fragment.CommunityPayFragment
import com.dortatia.community.module.CommunityResource
import com.dortatia.community.presenter.CommunityPayPresenter
import community.view.CommunityResourceView
import app.router.AreaProvider
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.activity_layout_list_pay.*

@RouterAnno(
    path = "communityPayActivity",
    desc = "物业缴费",
    interceptorNames = ["user.login", "area"]
)
class CommunityPayActivity : BaseActivity(), CommunityResourceView {
    private val adapter by lazy {
        CommunityResourceAdapter()
    }
    // Created on first use, from initView or onLoadRetry, and attached to this view then; closeMvp
    // detaches it.
    private val presenter by lazy {
        CommunityPayPresenter().apply {
            attachView(this@CommunityPayActivity)
        }
    }
    // Null when no AreaProvider or area is available; it is passed to the presenter as it is.
    private val areaId by lazy {
        ServiceManager.get(AreaProvider::class.java)?.area?.areaId
    }
    private val requestType by lazy {
        ParameterSupport.getInt(intent, "requestType")
    }
    // Used only when building fragment arguments in communityResourceResult.
    private val type by lazy {
        ParameterSupport.getInt(intent, "type")
    }
    // Filled in list order by communityResourceResult, so showFragment(position) selects the
    // fragment for adapter position `position`.
    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId() = R.layout.activity_layout_list_pay

    override fun statusWarpView() = fl

    // Repeats the same request initView makes, after showing the loading state.
    override fun onLoadRetry() {
        showLoading()
        presenter.getCommunityResource(areaId, requestType)
    }

    override fun initView() {
        // status bar styling
        ImmersionBar.with(this).run {
            statusBarColor(R.color.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }

        ParameterSupport.getString(intent, "title")?.let {
            topbar.setTitle(it)
        }

        topbar.setOnTopBarClickListener { _, pos ->
            when (pos) {
                TopBar.Pos.LEFT -> {
                    finish()
                }
                else -> {
                }
            }
        }

        rv.layoutManager = GridLayoutManager(hostActivity, 4)
        rv.adapter = adapter
        presenter.getCommunityResource(areaId, requestType)
        // Rebuilds the list so that isCheck is true only at the tapped position, for example
        // tapping position 1 of three items gives false, true, false, and then switches to the
        // matching fragment.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data
            val newList = mutableListOf<CommunityResource>()
            repeat(data.size) {
                if (it == position) {
                    newList.add(CommunityResource(data[it].reType, data[it].num, data[it].id, true))
                } else {
                    newList.add(CommunityResource(data[it].reType, data[it].num, data[it].id, false))
                }
            }
            LogHelper.log(newList)
            adapter.setNewData(newList)
            showFragment(position)
        }
    }
    override fun closeMvp() {
        presenter.detachView()
    }
    override fun error(code: Int, msg: String) {
    }

    // An empty or null list shows the empty state. Otherwise the first item is checked and
    // fragment 0 is shown, so the default tab and the visible fragment agree.
    override fun communityResourceResult(succeed: Boolean, list: MutableList<CommunityResource>?, msg: String) {
        if (succeed) {
            if (list == null || list.isEmpty()) {
                showLoadEmpty()
            } else {
                list[0].isCheck = true
                showLoadSuccess()
                repeat(list.size) {
                    val bundle = Bundle()
                    bundle.putString("resourceId", list[it].id)
                    bundle.putInt("reType", list[it].reType)
                    // the route's "type" is handed to each fragment as its requestType
                    type?.let { routeType -> bundle.putInt("requestType", routeType) }
                    fragments.add(CommunityPayFragment.newInstance(bundle))
                    // Each fragment is added in its own transaction and stays attached, and
                    // switching tabs later only hides and shows them.
                    supportFragmentManager.beginTransaction().add(R.id.fl, fragments[it]).commit()
                }
                showFragment(0)
            }
            adapter.setNewData(list)
        } else {
            showLoadFailed()
            showToast(msg, 2)
        }
    }

    // Hides every fragment and shows one in a single commit; index must be below fragments.size.
    private fun showFragment(index: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        repeat(fragments.size) {
            beginTransaction.hide(fragments[it])
        }
        beginTransaction.show(fragments[index]).commit()
    }
}
