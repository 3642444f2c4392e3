/*
 * Runs a prepayment screen that walks the user through a chain of presenter requests: resources
 * for the current area, then cost types for the chosen resource, then the paid-to date, then the
 * amount owed. Each successful result callback with data starts the next request. The result
 * callbacks and click handlers share one set of selection fields: resource id and reType, cost
 * type id and chargeSet, cycle, and amount. The cycle picker and the pay button check these fields
 * before acting. Paying serializes the selection into a PerPayRequest, and a result code of 200
 * opens the payment record screen and then closes this one.
 */
package com.dortatia.community.activity

import com.lxj.xpopup.interfaces.OnSelectListener

import com.lxj.xpopup.XPopup

import app.view.setDebouncedClickListener

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.R
import com.dortatia.community.adapter.PerpayDetailAdapter
import com.dortatia.community.adapter.PerpayResourceAdapter
import com.dortatia.community.module.PerPayRequest
import com.dortatia.community.module.PerpayPayType
import com.dortatia.community.module.PerpayPayTypeAdapter
import com.dortatia.community.module.PerpayResource
import com.dortatia.community.module.PrepayArrears
import com.dortatia.community.module.PrepayEndDate
import com.dortatia.community.presenter.PerpayPresenter
import community.view.PrepayView
import com.dortatia.routermodule.api.CommunityApi
import com.dortatia.routermodule.api.MineApi
import app.router.AreaProvider
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager

import kotlinx.android.synthetic.main.activity_perpayment.*

/**
 * 预缴费用
 */
@RouterAnno(path = "perpayPay", desc = "预缴费用", interceptorNames = ["user.login","area"])
class PerPaymentActivity : BaseActivity(),PrepayView {

    // Resolved once, on first use. It is null when the AreaProvider service or its area is absent,
    // and it is passed as it is to fetchResources both at start-up and on retry.
    private val areaId by lazy {
        val service =
            ServiceManager.get(AreaProvider::class.java)
        service?.area?.areaId
    }


    // Created and attached to this view on first access, which happens through the fetchResources
    // call in initView or onLoadRetry; closeMvp detaches it.
    private val presenter by lazy {
        PerpayPresenter().apply {
            this.attachView(this@PerPaymentActivity)
        }
    }

    // The empty string and -1 act as "nothing chosen" markers, and the cycle and pay handlers test
    // exactly these values before sending anything.
    private var selectedResourceId: String = ""
    private var selectedReType: Int = -1
    private var selectedCostTypeId: String = ""
    private var selectedChargeSet: Int = -1
    // Starts at 1, so the fetchArrears started automatically by prepayPayEndDateResult asks for
    // one cycle until the user picks another.
    private var cycle: Int = 1
    // Holds the totalAmount string from the last successful arrears result, and it is sent
    // unchanged as the amount field of PerPayRequest.
    var amount: String = ""

    private val resourceAdapter: PerpayResourceAdapter by lazy { PerpayResourceAdapter() }
    private val typeAdapter: PerpayPayTypeAdapter by lazy { PerpayPayTypeAdapter() }
    private val detailAdapter: PerpayDetailAdapter by lazy { PerpayDetailAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_perpayment
    override fun statusWarpView(): View = ll
    // Repeats only the first request of the chain, because the later steps start again on their
    // own from getResourceResult.
    override fun onLoadRetry() {
        presenter.fetchResources(areaId)
    }

    override fun initView() {
        /*状态栏设置*/
        val statusBar = com.gyf.immersionbar.ImmersionBar.with(this)
        statusBar.statusBarColor(R.color.titleColor)
        statusBar.fitsSystemWindows(true)
        statusBar.statusBarDarkFont(true)
        statusBar.keyboardEnable(true)
        statusBar.init()

        // The loading state stays until getResourceResult switches it to success, empty or failed.
        showLoading()

        // Resources and cost types are laid out as four-column grids, and rv3 lists the arrears
        // detail rows.
        rv.layoutManager = GridLayoutManager(hostActivity, 4)
        rv.adapter = resourceAdapter

        rv2.layoutManager = GridLayoutManager(hostActivity, 4)
        rv2.adapter = typeAdapter

        rv3.layoutManager = WrapContentLinearLayoutManager(hostActivity)
        rv3.adapter = detailAdapter

        // Starts the chain; nothing else is fetched until this request returns resources.
        presenter.fetchResources(areaId)

        resourceAdapter.setOnItemClickListener { _, _, position ->
            val all = resourceAdapter.data
            val item = all[position]


            // Tapping the resource that is already selected returns early, so the cost types are
            // not fetched again and the current cost selection is kept.
            if (item.isCheck) return@setOnItemClickListener
            // Each item is copied into a new list with isCheck true only at the tapped position,
            // so exactly one resource shows as selected after setNewData.
            val newList = ArrayList<PerpayResource>()
            val length = all.size

            for (i in 0 until length) {
                val resources = all[i]
                if (i == position) {
                    newList.add(
                        PerpayResource(
                            reType = resources.reType,
                            num = resources.num,
                            realName = resources.realName,
                            location = resources.location,
                            id = resources.id,
                            isCheck = true
                        )
                    )
                    tv_name.text = "业主姓名: ${resources.realName}"
                    tv_address.text = "位置: ${resources.location}"
                } else {
                    newList.add(
                        PerpayResource(
                            reType = resources.reType,
                            num = resources.num,
                            realName = resources.realName,
                            location = resources.location,
                            id = resources.id,
                            isCheck = false
                        )
                    )
                }
            }
            resourceAdapter.setNewData(newList)

            // The id and reType are stored before fetchCostTypes, so the later cost, cycle and pay
            // steps all use this resource; the cost type and amount of the last one are cleared.
            selectedResourceId = item.id
            selectedReType = item.reType
            selectedCostTypeId = ""
            selectedChargeSet = -1
            amount = ""

            // When getCostTypeResult returns a non-empty list, it preselects the first type, so a
            // new resource leads on to a new end date and amount without another tap.
            presenter.fetchCostTypes(selectedResourceId, selectedReType)


        }

        typeAdapter.setOnItemClickListener { _, _, position ->
            val all = typeAdapter.data
            val newList = ArrayList<PerpayPayType>()
            val length = all.size

            for (i in 0 until length) {
                val types = all[i]
                // The checked test runs on the first pass of the loop, so tapping the cost type
                // that is already selected returns before any field or list changes.
                val item = all[position]
                /*判断，如果当前选择的费用类型已选中，直接return掉，不刷新*/
                if (item.isCheck) return@setOnItemClickListener


                if (i == position) {
                    // Only the tapped entry writes the selection fields. For example, tapping
                    // position 2 of three types stores that type's costTypeId and chargeSet, while
                    // the other two are rebuilt unchecked.
                    selectedCostTypeId = types.costTypeId
                    selectedChargeSet = types.chargeSet
                    newList.add(
                        PerpayPayType(
                            costTypeId = types.costTypeId,
                            costTypeName = types.costTypeName,
                            chargeSet = types.chargeSet,
                            isCheck = true
                        )
                    )
                } else {
                    newList.add(
                        PerpayPayType(
                            costTypeId = types.costTypeId,
                            costTypeName = types.costTypeName,
                            chargeSet = types.chargeSet,
                            isCheck = false
                        )
                    )
                }
            }


            typeAdapter.setNewData(newList)

            // The paid-to date is fetched for the newly chosen cost type together with the stored
            // resource.
            presenter.fetchPayEndDate(selectedResourceId, selectedReType, selectedCostTypeId)
        }

        tv_cycle.setDebouncedClickListener {
            // A cycle can be picked only after both a resource and a cost type are chosen, because
            // the amount request sends all of them.
            if (selectedResourceId == "" || selectedReType == -1) {
                showToast("请先选择资源", 1)
                return@setDebouncedClickListener
            }
            if (selectedCostTypeId == "" || selectedChargeSet == -1) {
                showToast("请先选择费用类型", 1)
                return@setDebouncedClickListener
            }
            // The picker offers cycles 1 to 12 as strings; the selection is read from the index,
            // not from the string.
            val items = arrayOf(
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
                "11", "12"
            )
            // The popup is built from hostActivity and uses the custom layout layout_select_crile
            // for its list.
            XPopup.Builder(hostActivity)
                .asCenterList("请选择周期", items,
                    object : OnSelectListener {
                        override fun onSelect(index: Int, value: String) {
                            // The list index is zero-based, so choosing "6" at index 5 gives cycle
                            // 6. The amount is then fetched again at once, without fetching the
                            // end date again.
                            cycle = index + 1
                            tv_cycle.text = cycle.toString()
                            presenter.fetchArrears(
                                cycle,
                                selectedChargeSet,
                                selectedResourceId,
                                selectedReType,
                                selectedCostTypeId
                            )
                        }

                    }
                )
                .bindLayout(R.layout.layout_select_crile)
                .show()
        }

        btn_pay.setDebouncedClickListener {
            if (selectedResourceId == "" || selectedReType == -1) {
                showToast("请先选择资源", 1)
                return@setDebouncedClickListener
            }
            if (selectedCostTypeId == "" || selectedChargeSet == -1) {
                showToast("请先选择费用类型", 1)
                return@setDebouncedClickListener
            }
            // amount is set only by a successful getArrResult. While it is empty, no cost total has
            // arrived and no pay request is sent.
            if (amount == "") {
                showToast("没有找到费用，请重新再试", 1)
                return@setDebouncedClickListener
            }
            // The request fields go to Gson in the order resourceId, reType, cycle, costTypeId,
            // amount, chargeSet, and the JSON string goes to goToPay. Because of the safe call,
            // nothing is subscribed if goToPay returns null.
            Router.withApi(CommunityApi::class.java)
                .goToPay(
                    hostActivity,
                    3,
                    Gson().toJson(
                        PerPayRequest(
                            selectedResourceId,
                            selectedReType,
                            cycle,
                            selectedCostTypeId,
                            amount,
                            selectedChargeSet,
                        )
                    )
                )?.subscribe(io.reactivex.functions.BiConsumer<ActivityResult, Throwable> { result, _ ->
                    if (result != null && result.resultCode == 200) {
                        // Only a non-null result with resultCode 200 moves on. The Throwable
                        // argument is ignored, and any other result leaves this screen open with
                        // its selection unchanged.
                        Router.withApi(MineApi::class.java).goToPaymentRecord(
                            hostActivity,
                            "缴费记录"
                        ).subscribe(io.reactivex.functions.Action {
                            // Finishes only after the payment record route completes, so the user
                            // returns to the record screen and not to this form.
                            finish()
                        })

                    }

                })


        }

        topbar.setTitle("费用预缴")
        // Only the left top-bar position is handled, and it simply closes the screen.
        topbar.setOnTopBarClickListener { _, pos ->
            when (pos) {
                TopBar.Pos.LEFT -> {
                    finish()
                }
            }
        }

    }

    override fun closeMvp() {
        presenter.detachView()
    }

    // On success with data, the first resource is marked checked, its id and reType become the
    // selection, and its cost types are fetched. On success, the list is passed to the adapter
    // even when it is null or empty, alongside the empty state.
    override fun getResourceResult(
        success: Boolean,
        resources: MutableList<PerpayResource>?, msg: String
    ) {
        if (success) {
            if (resources.isNullOrEmpty()) {
                showLoadEmpty()
            } else {
                // Preselecting index 0 is what lets the whole chain run with no user input when
                // the screen first opens.
                val resource = resources[0]
                selectedResourceId = resource.id
                selectedReType = resource.reType
                resource.isCheck = true
                resources[0] = resource
                tv_name.text = "所属人: ${resource.realName}"
                tv_address.text = "位置: ${resource.location}"
                presenter.fetchCostTypes(selectedResourceId, selectedReType)
                showLoadSuccess()
            }
            /*设置数据*/
            resourceAdapter.setNewData(resources)
        } else {
            // A failed resource request shows the failed state, so onLoadRetry can be used to try
            // again.
            showLoadFailed()
            showToast(msg, 2)
        }
    }

    // On success with data, the first cost type becomes the selection. An empty result resets the
    // period, total and paid-to labels and leaves the earlier cost selection fields as they were.
    override fun getCostTypeResult(
        success: Boolean,
        costTypes: MutableList<PerpayPayType>?, msg: String
    ) {
        if (success) {
            if (costTypes.isNullOrEmpty()) {
                tv_num_per.text = "预缴计费期: "
                showToast("没有找到费用类型", 2)
                tv_total.text = "合计: "
                tv_endDate.text = "已缴至: "

            } else {
                // The first cost type is preselected, and this leads straight into fetchPayEndDate.
                val costType = costTypes[0]
                selectedCostTypeId = costType.costTypeId
                selectedChargeSet = costType.chargeSet
                costType.isCheck = true
                costTypes[0] = costType
                /*获取费用*/
                presenter.fetchPayEndDate(selectedResourceId, selectedReType, selectedCostTypeId)
            }
            typeAdapter.setNewData(costTypes)
        } else {
            // The failure branch also clears the detail list, which the empty-success branch does
            // not.
            detailAdapter.setNewData(null)
            tv_num_per.text = "预缴计费期: "
            showToast("没有找到费用类型", 2)
            tv_total.text = "合计: "
            tv_endDate.text = "已缴至: "
            showToast(msg, 2)
        }
    }

    // Only a successful result shows the pay button; a failure hides it and clears the detail list
    // and the summary labels.
    override fun getArrResult(
        success: Boolean,
        arrears: PrepayArrears?, msg: String
    ) {
        if (success) {
            btn_pay.visibility = View.VISIBLE
            tv_num_per.text = "预缴计费期: ${arrears?.prePayStartDate}至${arrears?.prePayEndDate}"
            tv_total.text = "合计: ${arrears?.totalAmount}"
            // When totalAmount is null, amount stays empty and the pay click stops at its amount
            // check.
            amount = arrears?.totalAmount ?: ""
            // Converts the detail items to a mutable list for the adapter, which gets null when
            // arrears or its item list is null.
            detailAdapter.setNewData(arrears?.arrearsItemVos?.toMutableList())
        } else {
            detailAdapter.setNewData(null)
            tv_num_per.text = "预缴计费期: "
            showToast("没有找到费用类型", 2)
            tv_total.text = "合计: "
            tv_endDate.text = "已缴至: "
            btn_pay.visibility = View.GONE
            showToast(msg, 2)
        }
    }

    // The paid-to date is shown first, then the amount is fetched with the current cycle and
    // selection, which finishes the automatic chain begun by a resource or cost type change.
    override fun prepayPayEndDateResult(
        success: Boolean,
        endDate: PrepayEndDate?, msg: String
    ) {
        if (success) {
            tv_endDate.text = "已缴至: ${endDate?.endDate}"
            /*获取费用*/
            presenter.fetchArrears(
                cycle,
                selectedChargeSet,
                selectedResourceId,
                selectedReType,
                selectedCostTypeId
            )
        } else {
            // On failure, no arrears request is made and the detail list and summary labels are
            // reset.
            detailAdapter.setNewData(null)
            tv_num_per.text = "预缴计费期: "
            showToast("没有找到费用类型", 2)
            tv_total.text = "合计: "
            tv_endDate.text = "已缴至: "
            showToast(msg, 2)
        }
    }

    // No action is taken here; each result callback above handles its own failure branch.
    override fun error(code: Int, msg: String) {
    }
}
