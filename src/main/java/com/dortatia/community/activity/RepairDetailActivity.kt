/*
 * Shows the detail of one repair request, whose id comes from the routed intent's "id" extra.
 * initView sets up the status bar and top bar, shows the loading state and asks the presenter for
 * the detail. The presenter answers in getDetailResult, which fills the views according to the
 * area type and status and wires the image, recall and evaluate buttons. Recalling goes through a
 * confirmation popup and then deleteRepair, whose answer arrives in deleteResult. The presenter is
 * created and attached lazily on first use and detached in closeMvp.
 */
package com.dortatia.community.activity

import com.lxj.xpopup.XPopup

import android.text.TextUtils
import android.view.View
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common.util.ImageLoader
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.R
import com.dortatia.community.module.RepairDetail
import com.dortatia.community.presenter.RepairDetailPresenter
import community.view.RepairDetailView
import com.dortatia.routermodule.api.CommunityApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.activity_repair_detail.*

@RouterAnno(desc = "repair", path = "repairDetail")
class RepairDetailActivity : BaseActivity(), RepairDetailView {
    // The body is empty, so anything reported through this callback changes nothing on this
    // screen.
    override fun error(code: Int, msg: String) {

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_repair_detail
    }

    override fun statusWarpView(): View? {
        return ll
    }

    // Repeats the loading step from initView, so a retry enters the same flow that ends in
    // getDetailResult.
    override fun onLoadRetry() {
        showLoading()
        presenter.getDetail(repairId)
    }

    override fun initView() {
        //状态栏
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.titleColor)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.keyboardEnable(true)
        immersionBar.init()

        // The loading state is shown before the request, and getDetailResult later switches it to
        // success or failed.
        showLoading()
        presenter.getDetail(repairId)

        topbar.setTitle("报修详情")
        // Only the left position is handled, and it closes the screen; taps on other positions do
        // nothing.
        topbar.setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
    }


    override fun closeMvp() {
        presenter.detachView()
    }

    // The lazy block runs attachView once, on first access. That access happens in initView or
    // onLoadRetry, just before getDetail, so the view is attached before any request goes out.
    val presenter: RepairDetailPresenter by lazy {
        RepairDetailPresenter().apply {
            attachView(this@RepairDetailActivity)
        }
    }

    // Read once from the intent extra "id" and reused for every reload and for the comment screen.
    // deleteRepair uses detail.repId from the response instead.
    val repairId by lazy {
        ParameterSupport.getString(intent, "id")
    }

    override fun getDetailResult(
        success: Boolean,
        detail: RepairDetail?,
        message: String
    ) {
        if (success) {
            showLoadSuccess()
            // A successful response with a null detail leaves the success state showing but fills
            // no views and sets no click listeners.
            detail ?: return

            // area_type 1 is a public area and 0 is a house. Any other value skips both branches,
            // leaving the layout's default text and ll2 visibility. The public branch reuses
            // tv_name, tv_address and tv_phone for type, contact and phone.
            if (detail.area_type == 1){
                //公共报修
                ll2.visibility = View.GONE
                tv_house.text = "公共区域"
                tv_name.text = "报修类型: " +detail.repType
                tv_address.text = "联系人: " +detail.userName
                tv_phone.text = "联系电话: "+detail.userTel
            }else if (detail.area_type == 0){
                //房屋报修
                ll2.visibility = View.VISIBLE
                tv_house.text = "维修房屋: " +detail.roomNum
                tv_name.text = "业主姓名: "+detail.userName
                tv_address.text = "房屋位置: "+detail.repArea
                tv_phone.text = "联系电话: "+detail.userTel
                tv_type.text = "报修类型: "+detail.repType
                tv_time.text = "报修时间: "+detail.repTime
                tv_reserve_time.text = "预约时间: "+detail.reserverTime
            }

            tv_msg.text = detail.repDescribe
            // TextUtils.isEmpty is true for both null and "", so either one hides the image.
            if (TextUtils.isEmpty(detail.photoPath)) {
                iv.visibility = View.GONE
            } else {
                iv.visibility = View.VISIBLE
                ImageLoader.loadImage(hostActivity, iv, detail.photoPath)
            }
            tv_state.text = detail.status
            // status is matched against three exact strings. For any other value tv_state shows
            // the text but keeps its layout background, and no visibilities change.
            when (detail.status) {
                "未处理" -> {
                    tv_state.background = resources.getDrawable(R.drawable.bg_red_round3)
                    tv_complete_time.visibility = View.GONE
                    btn_recall.visibility = View.VISIBLE
                    ll_wx.visibility = View.GONE

                }
                "已受理" -> {
                    tv_state.background = resources.getDrawable(R.drawable.bg_tv_blue_round)
                    ll_wx.visibility = View.VISIBLE
                    ll_service_info.visibility = View.VISIBLE
                    btn_recall.visibility = View.GONE
                    ll_score.visibility = View.GONE
                    ll_comment.visibility = View.GONE
                    btn_evaluate.visibility = View.GONE
                    tv_repair_man.text = "维修人: "+detail.repairUser
                    tv_repair_phone.text = "维修人电话: "+detail.acctMobile

                    tv_complete_time.visibility = View.GONE

                }
                "已完成" -> {
                    btn_recall.visibility = View.GONE
                    ll_wx.visibility = View.VISIBLE
                    tv_complete_time.visibility = View.VISIBLE

                    tv_state.background = resources.getDrawable(R.drawable.bg_green_round3)

                    // evaluation 1 means the repair is already rated, so the stored ratings and
                    // comment are shown. Any other value hides them and offers the evaluate
                    // button.
                    if (detail.evaluation == 1){
                        //已经评价过了
                        ll_score.visibility = View.VISIBLE
                        ll_comment.visibility = View.VISIBLE
                        btn_evaluate.visibility = View.GONE

                        mb1.rating = detail.repAttitude.toFloat()
                        mb2.rating = detail.repQuality.toFloat()
                        tv_comment.text = detail.apprMsg

                    }else {
                        ll_score.visibility = View.GONE
                        ll_comment.visibility = View.GONE
                        btn_evaluate.visibility = View.VISIBLE
                    }

                    tv_repair_man.text = "维修人: "+detail.repairUser
                    tv_repair_phone.text = "维修人电话:"+detail.acctMobile+" "
                    tv_complete_time.visibility = View.VISIBLE
                    tv_complete_time.text = "完成时间: "+detail.completeTime
                }
            }

            // Listeners are set on every successful load, so after a reload they are replaced and
            // refer to the latest detail.
            iv.setDebouncedClickListener {
                Router.withApi(CommunityApi::class.java)
                    .goToShowImage(hostActivity, detail.photoPath)
                    .subscribe()
            }
            // deleteRepair is called only when the user confirms the popup; cancelling does
            // nothing.
            btn_recall.setDebouncedClickListener {
                //撤销报修
                XPopup.Builder(hostActivity)
                    .asConfirm("", "确定要撤销吗？", object : OnConfirmListener {
                        override fun onConfirm() {
                            presenter.deleteRepair(detail.repId)
                        }
                    })
                    .setConfirmText("是的")
                    .setCancelText("取消")
                    .bindLayout(R.layout.layout_tips)
                    .show()
            }

            // Only result code 200 from the comment screen reloads the detail and passes 200 back
            // to this screen's caller. Any other code, a null result or an error is ignored.
            btn_evaluate.setDebouncedClickListener {
                Router.withApi(CommunityApi::class.java)
                    .goToCommentRepair(hostActivity, repairId)?.subscribe{ rep: ActivityResult?, _: Throwable? ->
                        if (rep != null && rep.resultCode == 200) {
                            //评论成功
                            presenter.getDetail(repairId)
                            setResult(200)
                        }
                    }
            }

        } else {
            showLoadFailed()
            showToast(message, 2)
        }
    }

    // On success, setResult runs before finish so the caller receives 200. On failure the screen
    // stays open and shows the message.
    override fun deleteResult(success: Boolean, message: String) {
        if (success) {
            setResult(200)
            finish()
        }else {
            showToast(message, 2)
        }
    }
}
