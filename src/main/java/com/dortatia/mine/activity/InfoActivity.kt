/*
 * Shows a title taken from the opening intent's "title" parameter, a back button that finishes the
 * screen, and the app's name followed by its installed versionName.
 */
package com.dortatia.mine.activity

import android.view.View
import app.area.LayoutIds
import app.area.StringResources
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.activity_info.*

/**
 * About us / privacy policy: the opener's title over the app's name and version.
 */
@RouterAnno(path = "info", desc = "关于我们/隐私政策")
class InfoActivity : BaseActivity() {
    override fun getLayoutId() = LayoutIds.activity_info

    override fun statusWarpView(): View? = null

    override fun onLoadRetry() {}

    override fun closeMvp() {}

    override fun initView() {
        // A missing title gives an empty bar instead of null text.
        topbar.setTitle(ParameterSupport.getString(intent, "title") ?: "")
        topbar.setOnTopBarClickListener { _, pos -> if (pos == TopBar.Pos.LEFT) finish() }
        // The version is read from the installed package, so the text is the app name, a space,
        // then that versionName.
        tv_content.text = "${getString(StringResources.app_name)} ${packageManager.getPackageInfo(packageName, 0).versionName}"
    }
}
