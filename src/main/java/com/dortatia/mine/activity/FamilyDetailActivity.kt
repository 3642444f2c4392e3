/*
 * Shows one family member's details and lets the user delete that member. The member id, house id
 * and person id come from the router intent. On start and on retry, the id is sent to the
 * presenter, which answers through getDetailResult to fill the text views. Deleting passes all
 * three ids to the presenter. deleteFamilyResult then either closes the screen with result code
 * 200 or shows the returned message.
 */
package com.dortatia.mine.activity

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import app.view.setDebouncedClickListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.R
import mine.callback.HouseFamilyDetailView
import com.dortatia.mine.module.HouseFamily
import com.dortatia.mine.presenter.FamilyDetailPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport

@RouterAnno(
    path = "familyDetail",
    desc = "家属详情",
    interceptorNames = [
        "user.login",
        "area"])
class FamilyDetailActivity : BaseActivity(),
    HouseFamilyDetailView {

    /**
     * Attached to this activity on first use and detached in closeMvp.
     */
    val presenter: FamilyDetailPresenter by lazy { FamilyDetailPresenter().apply { attachView(this@FamilyDetailActivity) } }

    /**
     * Read from the intent once, on first access; when it is null, no detail request or deletion
     * is sent.
     */
    val familyId by lazy { ParameterSupport.getString(intent, "id") }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_detail
    }

    override fun statusWarpView(): View {
        return findViewById<LinearLayout>(R.id.root)
    }

    override fun onLoadRetry() {
        // Repeats the detail request that initView makes.
        showLoading()
        val familyId = familyId ?: return
        presenter.getDetail(familyId)
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
                statusBarColor(R.color.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
        }.init()
        findViewById<TopBar>(R.id.topbar).setTitle("我的家属")
        findViewById<TopBar>(R.id.topbar).setOnTopBarClickListener { v, pos ->
            if (pos == TopBar.Pos.LEFT)this.finish()
        }
        showLoading()
        familyId?.let { presenter.getDetail(it) }

        val delete = findViewById<Button>(R.id.btn_delete)
        delete.setDebouncedClickListener {
            val familyId = familyId ?: return@setDebouncedClickListener
            // houseId and personId are read from the intent at click time and go to the presenter
            // as they are, null included.
            presenter.deleteFamily(familyId, ParameterSupport.getString(intent, "houseId"), ParameterSupport.getString(intent, "personId"))
        }

    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getDetailResult(success: Boolean, data: HouseFamily?, msg: String) {
        // Only success dismisses the loading state; a failure switches to the failed state
        // instead.
        if (success) {
            showLoadSuccess()
            // Success without data leaves the layout's default texts.
            if (data == null) return
            findViewById<TextView>(R.id.tv_name).text = "姓名: ${data.name}"
            // A gender outside 0..2 leaves the sex text unchanged; for example, 2 shows 性别: 女.
            when (data.gender) {
                0 -> {
                    findViewById<TextView>(R.id.tv_sex).text = "性别: 未知"
                }
                1 -> {
                    findViewById<TextView>(R.id.tv_sex).text = "性别: 男"
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_sex).text = "性别: 女"
                }
            }
            // personType is a string code, so "0" to "4" are matched as text, and any other value
            // keeps the layout's identity text.
            if (data.personType == "0") {
                findViewById<TextView>(R.id.tv_identity).text = "身份: 业主"   //0,业主；1,家属；2,亲友；3,租客；4,其他'
            } else if (data.personType == "1") {
                findViewById<TextView>(R.id.tv_identity).text = "身份: 家属"   //0,业主；1,家属；2,亲友；3,租客；4,其他'
            } else if (data.personType == "2") {
                findViewById<TextView>(R.id.tv_identity).text = "身份: 亲友"   //0,业主；1,家属；2,亲友；3,租客；4,其他'
            } else if (data.personType == "3") {
                findViewById<TextView>(R.id.tv_identity).text = "身份: 租客"   //0,业主；1,家属；2,亲友；3,租客；4,其他'
            } else if (data.personType == "4") {
                findViewById<TextView>(R.id.tv_identity).text = "身份: 其他"   //0,业主；1,家属；2,亲友；3,租客；4,其他'
            }
            findViewById<TextView>(R.id.tv_identity_num).text = "身份证号: ${data.identityNum}"
            findViewById<TextView>(R.id.tv_phone).text = "联系方式: ${data.mobile}"
            findViewById<TextView>(R.id.tv_address).text = "地址: ${data.location}"
        } else {
            showLoadFailed()
        }
    }

    override fun error(code: Int, msg: String) {

    }

    override fun deleteFamilyResult(success: Boolean, msg: String) {
        if (success) {
            // Sets result code 200 for the screen that opened this one, then closes it.
            setResult(200)
            finish()
        } else {
            showToast(msg, 2)
        }
    }
}
