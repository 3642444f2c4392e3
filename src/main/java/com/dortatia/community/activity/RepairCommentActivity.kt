/*
 * Collects a service rating, a quality rating and a text comment for one repair and submits them.
 * When the submit button is clicked, the presenter gets the "id" router parameter from the intent.
 * It reads the two ratings and the text back through the CommentView getters. The presenter
 * reports through commentResult: a success sets result code 200 and closes the screen, and a
 * failure shows msg in a toast.
 */
package com.dortatia.community.activity

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.view.setDebouncedClickListener
import app.module.community.R
import community.view.CommentView
import com.gyf.immersionbar.ImmersionBar
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.presenter.RepairCommentPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport
import me.zhanghai.android.materialratingbar.MaterialRatingBar

@RouterAnno(
    path = "repairComment",
    desc = "报修评论",
    interceptorNames = ["user.login","area"]
)
class RepairCommentActivity : BaseActivity(), CommentView {
    val presenter by lazy {
        RepairCommentPresenter().apply { attachView(this@RepairCommentActivity) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_repair_comment
    }

    override fun statusWarpView(): View {
        return findViewById<LinearLayout>(R.id.v)
    }

    override fun onLoadRetry() {
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.titleColor)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            keyboardEnable(true)
        }.init()
        findViewById<TopBar>(R.id.topbar).setTitle("报修评价")
        findViewById<TopBar>(R.id.topbar).setOnTopBarClickListener { _, pos ->
            if(TopBar.Pos.LEFT == pos){
                finish()
            }
        }

        findViewById<Button>(R.id.btn_submit).setDebouncedClickListener {
            // The id is read from the launching intent at click time, not cached at startup.
            presenter.submitComment(ParameterSupport.getString(intent, "id"))
        }

    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getServiceNum(): Int {
        // The rating bar gives a float, and toInt truncates it, so a rating of 3.5 is sent as 3.
        return findViewById<MaterialRatingBar>(R.id.mb1).rating.toInt()
    }

    override fun getQualityNum(): Int {
        return findViewById<MaterialRatingBar>(R.id.mb2).rating.toInt()
    }

    override fun getText(): String {
        // Trimmed, so a comment of only spaces is sent as an empty string.
        return findViewById<EditText>(R.id.et_info).text.toString().trim()
    }

    override fun commentResult(success: Boolean, msg: String) {
        if(success){
            // The calling screen can check for result code 200 to detect a successful comment.
            setResult(200)
            finish()
        }else{
            showToast(msg, 2)
        }
    }

    override fun error(code: Int, msg: String) {
    }

}
