/*
 * Shows one payment record: the bill id and the total come from the launching intent, the
 * presenter fetches the details, and the result callback fills the header fields and the charge
 * item list. initView shows loading and starts the request. getDataResult then switches to the
 * success or failed state, and a retry from the failed state repeats the same request. The
 * presenter is attached on first use and detached in closeMvp.
 */
package com.dortatia.mine.activity

import android.view.View

import app.area.LayoutIds
import app.common.ColorResources as ResColors
import mine.callback.PayDetailView
import com.gyf.immersionbar.ImmersionBar

import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.RecordDetailAdapter
import com.dortatia.mine.module.PayDetails
import com.dortatia.mine.presenter.RecordDetailPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport

import kotlinx.android.synthetic.main.activity_record_detail.*

@RouterAnno(path = "paymentRecordDetail", desc = "缴费记录详情", interceptorNames = ["user.login"])
class RecordDetailActivity : BaseActivity(), PayDetailView {
    // Created and attached to this view on first access, which is the requestDetail call in
    // initView, so the presenter's callbacks can reach getDataResult.
    private val presenter: RecordDetailPresenter by lazy {
        RecordDetailPresenter().also { it.attachView(this) }
    }
    // Read from the intent extra "id" on first access; it may be null and is passed to the
    // presenter unchanged.
    val billId: String? by lazy {
        ParameterSupport.getString(intent, "id")
    }
    val num: String? by lazy {
        ParameterSupport.getString(intent, "num")
    }
    private val adapter :RecordDetailAdapter by lazy {
        RecordDetailAdapter()
    }
    override fun getLayoutId(): Int =LayoutIds.activity_record_detail
    override fun statusWarpView(): View = ll
    // Reached from the failed state set in getDataResult; it repeats the same request with the
    // same billId.
    override fun onLoadRetry() {
        showLoading()
        presenter.requestDetail(billId)
    }

    override fun initView() {
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarColor(ResColors.titleColor)
        statusBar.fitsSystemWindows(true)
        statusBar.statusBarDarkFont(true)
        statusBar.keyboardEnable(true)
        statusBar.init()
        showLoading()
        // The adapter is attached before the request starts, so getDataResult can replace its data
        // whenever the reply arrives.
        rv.layoutManager = WrapContentLinearLayoutManager(hostActivity)
        rv.adapter=adapter
        presenter.requestDetail(billId)
        tv_total.text="合计: "+num
        topbar.setTitle("缴费记录")
        topbar.setOnTopBarClickListener{_,pos->
            if(pos==TopBar.Pos.LEFT) finish()
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getDataResult(success: Boolean, details: PayDetails?, msg: String) {
        if(success){
            showLoadSuccess()
            // A successful reply with null details leaves the header fields and the list as they
            // were.
            if(details!=null){
                tv_name.text=details.customName
                tv_address.text=details.resourceLocation
                tv_time.text=details.payTime
                tv_ticket_number.text=details.otherInvoiceNum
                adapter.setNewData(details.chargeItems.toMutableList())
            }
        }else{
            showToast(msg, 2)
            showLoadFailed()
        }
    }

    override fun error(code: Int, msg: String) {
    }
}
