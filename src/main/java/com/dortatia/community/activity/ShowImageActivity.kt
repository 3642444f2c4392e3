/*
 * Shows one image from the "url" route parameter in photo_view. initView sets the title, makes the
 * left top-bar button finish the screen, styles the status bar, and then passes the URL to
 * ImageLoader with hostActivity as the context. Retry and MVP teardown do nothing, since the
 * screen has no presenter and no loading state.
 */
package com.dortatia.community.activity

import android.view.View

import com.dortatia.community.R
import com.dortatia.common.util.ImageLoader

import com.gyf.immersionbar.ImmersionBar

import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport

import kotlinx.android.synthetic.main.activity_show_image.*

@RouterAnno(
    path = "imageShow",
    desc = "显示大图"
)
class ShowImageActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_show_image

    // Read from the launching intent the first time initView uses it, not at construction.
    private val imageUrl by lazy { ParameterSupport.getString(intent, "url") }

    override fun statusWarpView(): View? {
        TODO("not implemented")
    }

    override fun onLoadRetry() {

    }

    override fun closeMvp() {

    }

    override fun error(code: Int, msg: String) {
        TODO("not implemented")
    }

    override fun initView() {
        topbar.setTitle("查看图片")
        topbar.setOnTopBarClickListener { view, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
        // Status bar styling
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        // Runs after the status bar is styled; all fetching and display of the image is left to
        // ImageLoader.
        ImageLoader.loadImage(hostActivity, photo_view, imageUrl)
    }

}
