/*
 * Shows a titled top bar without a left button and one button that opens the mall web page through
 * MallApi's goToMall2 route. That button is also the view handed to the loading base class.
 */
package com.dortatia.mall

import android.os.Bundle
import android.view.View
import app.login.social.ResourceIds
import com.dortatia.common.base.BaseLoadFragment
import com.dortatia.routermodule.api.MallApi
import com.xiaojinzi.component.anno.FragmentAnno
import com.xiaojinzi.component.impl.Router
import kotlinx.android.synthetic.main.fragment_mall.*

/**
 * The mall tab: the way into the mall's web page.
 */
class MallFragment : BaseLoadFragment() {

    companion object {
        @FragmentAnno("mallFragment")
        fun newInstance(bundle: Bundle): MallFragment {
            val fragment = MallFragment()
            // The arguments are copied into a new Bundle, so later changes to the caller's Bundle
            // don't reach the fragment.
            fragment.arguments = Bundle().apply { putAll(bundle) }
            return fragment
        }
    }

    override fun getLayoutId() = ResourceIds.fragment_mall

    override fun getLoadView(): View = btn_mall

    override fun initView() {
        topbar.goneLeft()
        topbar.setTitle("商城")
        btn_mall.setOnClickListener { loadData() }
    }

    override fun loadData() {
        // Both outcomes of the route are ignored, so a failed navigation shows nothing.
        Router.withApi(MallApi::class.java).goToMall2(hostActivity()).subscribe({}, {})
    }

    override fun loadMore() {
    }
}
