/*
 * Lists a resource's fees in arrears through ArrearsPreviewPresenter and sums them into a total.
 * The total goes to the pay screen as a JSON request, together with the fee type ids. A fee row
 * opens its detail screen, and a paid result reloads the list.
 */
package com.dortatia.community.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dortatia.common.base.BaseLoadFragment
import com.dortatia.community.R
import com.dortatia.community.module.ArrearsPayRequest
import com.dortatia.community.module.ArrearsPreview
import com.dortatia.community.presenter.ArrearsPreviewPresenter
import com.dortatia.routermodule.api.CommunityApi
import com.google.gson.Gson
import com.xiaojinzi.component.anno.FragmentAnno
import com.xiaojinzi.component.impl.Router
import community.view.ArrearsPreviewView
import kotlinx.android.synthetic.main.item_fee.view.*
import kotlinx.android.synthetic.main.layout_community_pay.*
import java.math.BigDecimal

/**
 * One resource's fees in arrears (arguments resourceId, reType, requestType): a fee opens its
 * months; "全部缴纳" pays them all.
 */
class CommunityPayFragment : BaseLoadFragment(), ArrearsPreviewView {

    companion object {
        @FragmentAnno("communityPayFragment")
        fun newInstance(bundle: Bundle): CommunityPayFragment {
            val fragment = CommunityPayFragment()
            // Copies the bundle, so later changes to the caller's bundle do not reach the
            // fragment.
            fragment.arguments = Bundle().apply { putAll(bundle) }
            return fragment
        }
    }

    private val presenter by lazy { ArrearsPreviewPresenter().apply { attachView(this@CommunityPayFragment) } }
    private val resourceId by lazy { requireArguments().getString("resourceId") ?: "" }
    /**
     * Reads 0 when the argument is absent.
     */
    private val reType by lazy { requireArguments().getInt("reType") }
    /**
     * Null rather than 0 when the argument is absent, so its absence stays distinct from 0 all the
     * way to the request.
     */
    private val requestType by lazy { if (requireArguments().containsKey("requestType")) requireArguments().getInt("requestType") else null }
    /**
     * Set by each successful result and read by the pay button.
     */
    private var total = BigDecimal.ZERO

    private val adapter = object : BaseQuickAdapter<ArrearsPreview, BaseViewHolder>(R.layout.item_fee) {
        override fun convert(helper: BaseViewHolder, item: ArrearsPreview) {
            helper.itemView.tv_fee_name.text = item.typeName
            helper.itemView.tv_fee_money.text = item.count
        }
    }

    override fun getLayoutId() = R.layout.layout_community_pay

    override fun getLoadView(): View = rv_arrears

    override fun initView() {
        rv_arrears.layoutManager = LinearLayoutManager(hostActivity())
        rv_arrears.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Passes the row's user name, resource number, fee type id and resource id to the
            // detail screen.
            Router.withApi(CommunityApi::class.java).goToArrearsDetail(hostActivity(), item.userName, item.resourceNum, item.typeId, item.resourceId)
                .subscribe({}, {})
        }
        tv_pay_all.setOnClickListener {
            // With no rows there is nothing to pay, so a toast is shown instead of the pay screen.
            if (adapter.data.isEmpty()) return@setOnClickListener Toast.makeText(hostActivity(), "没有需要缴纳的费用", Toast.LENGTH_SHORT).show()
            // toPlainString keeps the amount free of exponent notation; for example, 1E+2 is sent
            // as "100".
            val request = ArrearsPayRequest(total.toPlainString(), reType, requestType, resourceId)
            // The type ids are sent as a List's toString, for example "[3, 7]"; only resultCode
            // 200 reloads the list.
            Router.withApi(CommunityApi::class.java).goToPay(hostActivity(), 1, Gson().toJson(request), adapter.data.map { it.typeId }.toString())
                .subscribe { result, _ -> if (result?.resultCode == 200) loadData() }
        }
        loadData()
    }

    override fun loadData() {
        showLoading()
        presenter.getArrears(reType, resourceId, requestType)
    }

    override fun loadMore() {
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun arrearsPreviewResult(success: Boolean, arrears: List<ArrearsPreview>, msg: String) {
        // showError's result, or Unit, is returned only to leave early; on failure the old rows
        // and total stay.
        if (!success) return showError() ?: Unit
        if (arrears.isEmpty()) showEmpty() else showContent()
        // Each count must be a decimal string. For example, "12.50" and "7.5" sum to 20.00, which
        // shows as "合计: 20.00".
        total = arrears.fold(BigDecimal.ZERO) { sum, it -> sum.add(BigDecimal(it.count)) }
        tv_total.text = "合计: ${total.toPlainString()}"
        adapter.setNewData(arrears.toMutableList())
    }
}
