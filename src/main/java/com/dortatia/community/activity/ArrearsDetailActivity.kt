/*
 * Shows the bill items for one fee type and resource as a checkable list, keeps a running total of
 * the selected amounts, and sends the selection to payment. The presenter loads items for the
 * costTypeId and resourceId taken from the intent and hands them back through getListResult, which
 * fills the adapter. Item clicks and the select-all row both rebuild the whole list with new check
 * flags and recompute the total shown in tv_amount_bottom. A pay result with code 200 resets the
 * selection and loads the list again.
 */
package com.dortatia.community.activity

import android.view.View
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.R
import com.dortatia.community.adapter.ArrearsDetailAdapter
import com.dortatia.community.module.ArrearsDetail
import com.dortatia.community.module.ArrearsDetailRequest
import com.dortatia.community.presenter.ArrearsDetailPresenter
import community.view.ArrearsDetailView
import com.dortatia.routermodule.api.CommunityApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.community_list_bottom_pay.*
import java.math.BigDecimal

//物业缴费账单明细界面
@RouterAnno(
    path = "arrearsDetail",
    interceptorNames = ["user.login", "area"],
    desc = "物业缴费明细"
)
/**
 * Reached through the router path arrearsDetail, which first runs the user.login and area
 * interceptors.
 */
class ArrearsDetailActivity : BaseActivity(), ArrearsDetailView {
    /**
     * The lazy block attaches this activity as the view the first time the presenter is used, so
     * it is attached before any load runs.
     */
    private val presenter by lazy { ArrearsDetailPresenter().apply { attachView(this@ArrearsDetailActivity) } }

    /**
     * The name and num extras go to the adapter unchanged and default to an empty string when they
     * are missing.
     */
    private val adapter by lazy {
        ArrearsDetailAdapter(
            ParameterSupport.getString(intent, "name", ""),
            ParameterSupport.getString(intent, "num", "")
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.community_list_bottom_pay
    }

    /**
     * The loading, empty and failed states wrap the list view rv.
     */
    override fun statusWarpView(): View? {
        return rv
    }

    /**
     * Retry repeats the first load with the same intent ids.
     */
    override fun onLoadRetry() {
        showLoading()
        presenter.loadDetail(
            ParameterSupport.getString(intent, "costTypeId"),
            ParameterSupport.getString(intent, "resourceId")
        )
    }

    override fun initView() {
        showLoading()
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        topbar.setTitle("账单明细")
        topbar.setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
        //点击项之前的全部选中，点击项切换选中状态，之后的全部取消选中
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val list = adapter.data
            // The total keeps a scale of two, so adding "10.00" and "20.50" to it gives "30.50".
            // Each count string must parse as a BigDecimal, or the click throws
            // NumberFormatException.
            var num: BigDecimal
            num = BigDecimal("0.00")
            val revList = mutableListOf<ArrearsDetail>()
            var checkNum = 0
            for (index in list.indices) {
                val obj = list[index]
                if (obj.isCheck) {
                    //选中
                    if (index >= position) {
                        // A checked item at or after the clicked position is unchecked. This also
                        // unchecks the clicked item when it was already checked.
                        revList.add(ArrearsDetail(
                            obj.address,
                            obj.costTypeId,
                            obj.count,
                            obj.list,
                            obj.resourceId,
                            obj.time,
                            obj.typeName,
                            false,
                            obj.date
                        ))
                        cb_bottom.isChecked = false
                    } else {
                        // A checked item before the clicked position stays checked and adds to the
                        // total.
                        revList.add(ArrearsDetail(
                            obj.address,
                            obj.costTypeId,
                            obj.count,
                            obj.list,
                            obj.resourceId,
                            obj.time,
                            obj.typeName,
                            obj.isCheck,
                            obj.date
                        ))
                        if (obj.isCheck) {
                            checkNum++
                            num = num.add(BigDecimal(obj.count))
                        } else {
                            cb_bottom.isChecked = false
                        }
                    }
                } else {
                    if (index <= position) {
                        // An unchecked item at or before the clicked position becomes checked. For
                        // example, with three unchecked items of 10.00, 20.50 and 5 and a click at
                        // position 1, the first two are checked, the total is 30.50, checkNum is 2
                        // and select-all stays off.
                        revList.add(ArrearsDetail(
                            obj.address,
                            obj.costTypeId,
                            obj.count,
                            obj.list,
                            obj.resourceId,
                            obj.time,
                            obj.typeName,
                            true,
                            obj.date
                        ))
                        checkNum++
                        num = num.add(BigDecimal(obj.count))
                    } else {
                        // An unchecked item after the clicked position stays unchecked, so the
                        // select-all box is cleared.
                        revList.add(ArrearsDetail(
                            obj.address,
                            obj.costTypeId,
                            obj.count,
                            obj.list,
                            obj.resourceId,
                            obj.time,
                            obj.typeName,
                            obj.isCheck,
                            obj.date
                        ))
                        if (obj.isCheck) {
                            checkNum++
                            num = num.add(BigDecimal(obj.count))
                        } else {
                            cb_bottom.isChecked = false
                        }
                    }
                }
            }
            // Select-all is turned on only when every rebuilt item counted as checked.
            if (checkNum == revList.size) {
                cb_bottom.isChecked = true
            }
            // The list is rebuilt from copies rather than changed in place, so setNewData redraws
            // it with the new flags.
            adapter.setNewData(revList)
            tv_amount_bottom.text = num.toPlainString()
        })
        rv.layoutManager = WrapContentLinearLayoutManager(hostActivity)
        rv.adapter = adapter
        presenter.loadDetail(
            ParameterSupport.getString(intent, "costTypeId"),
            ParameterSupport.getString(intent, "resourceId")
        )
        // The select-all row uses the current box state to choose between clearing every item and
        // checking every item.
        ll_cb.setDebouncedClickListener {
            if (cb_bottom.isChecked) {
                //全不选
                val secondList = mutableListOf<ArrearsDetail>()
                adapter.data.forEach {
                    secondList.add(ArrearsDetail(
                        it.address,
                        it.costTypeId,
                        it.count,
                        it.list,
                        it.resourceId,
                        it.time,
                        it.typeName,
                        false,
                        it.date
                    ))
                    adapter.setNewData(secondList)
                    cb_bottom.isChecked = false
                    tv_amount_bottom.text = "0.00"
                }
            } else {
                //全选中
                var num = BigDecimal("0.00")
                val secondList = mutableListOf<ArrearsDetail>()
                adapter.data.forEach {
                    secondList.add(ArrearsDetail(
                        it.address,
                        it.costTypeId,
                        it.count,
                        it.list,
                        it.resourceId,
                        it.time,
                        it.typeName,
                        true,
                        it.date
                    ))
                    num = num.add(BigDecimal(it.count))
                }
                adapter.setNewData(secondList)
                cb_bottom.isChecked = true
                tv_amount_bottom.text = num.toPlainString()
            }
        }
        tv_pay.setDebouncedClickListener {
            val dates = mutableListOf<String>()
            // The bill dates of the checked items identify what is paid.
            for (index in 0 until adapter.data.size) {
                val arrearsDetail = adapter.data[index]
                if (arrearsDetail.isCheck) {
                    dates.add(arrearsDetail.date)
                }
            }
            // Payment starts only when at least one item is checked.
            if (dates.isEmpty()) {
                showToast("请选择费用", 1)
            } else {
                // The request carries resourceId, costTypeId, the displayed total as text and the
                // selected dates, serialized with Gson. The 2 passed to goToPay is sent as given.
                Router.withApi(CommunityApi::class.java).goToPay(
                    hostActivity, 2,
                    Gson().toJson(
                        ArrearsDetailRequest(
                            ParameterSupport.getString(intent, "resourceId"),
                            ParameterSupport.getString(intent, "costTypeId"),
                            tv_amount_bottom.text.toString().trim(),
                            dates
                        )
                    )
                )?.subscribe { result, _ ->
                    if (result != null && result.resultCode == 200) {
                        // A successful payment clears the selection and total, then reloads so
                        // paid items drop out.
                        cb_bottom.isChecked = false
                        tv_amount_bottom.text = "0.00"
                        showLoading()
                        presenter.loadDetail(
                            ParameterSupport.getString(intent, "costTypeId"),
                            ParameterSupport.getString(intent, "resourceId")
                        )
                    }
                }
            }

        }
    }

    /**
     * Detaches the view so that later presenter callbacks do not reach this activity.
     */
    override fun closeMvp() {
        presenter.detachView()
    }

    /**
     * On success the adapter receives the list even when it is null or empty, after the empty or
     * success state is shown. On failure the current data is left as it is.
     */
    override fun getListResult(success: Boolean, list: List<ArrearsDetail>?, msg: String) {
        if (success) {
            if (list.isNullOrEmpty()) {
                showLoadEmpty()
            } else {
                showLoadSuccess()
            }
            adapter.setNewData(list?.toMutableList())
        } else {
            showLoadFailed()
        }
    }

    /**
     * Errors from the presenter are ignored here.
     */
    override fun error(code: Int, msg: String) {
    }

}
