package com.dortatia.mine.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.view.setDebouncedClickListener
import app.util.GlideImageLoader
import com.dortatia.common.util.ImageLoader
import app.util.LogHelper
import app.area.LayoutIds
import app.area.ResColors
import app.module.mine.ResDimens
import app.area.ResIds
import mine.callback.SubmitView
import com.gyf.immersionbar.ImmersionBar
import com.irozon.sneaker.Sneaker
import com.dortatia.common.base.BaseActivity
import com.dortatia.common.tools.GifSizeFilter
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.presenter.FeedbackPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.zhihu.matisse.MimeType
import java.io.File

@RouterAnno(
        interceptorNames = ["user.login"],
        path = "feedback",
        desc = "意见反馈"
)
class FeedbackActivity : BaseActivity(), SubmitView {

    override fun getLayoutId() = LayoutIds.activity_feedback
    override fun statusWarpView() = findViewById<LinearLayout>(ResIds.v)
    override fun onLoadRetry() {

    }

    /**
     * The same code is passed to the picker in goToSelectImage and checked in onActivityResult, so
     * both must stay equal.
     */
    val imageRequestCode = 205
    /**
     * Stays null until a compressed image arrives and is sent as is on submit, so null means
     * feedback without a picture.
     */
    var imageFile: File? = null
    fun choosePhotoWithPermission() {
        val permissionRequest = c.n.a.d_2.a(hostActivity)
        permissionRequest.a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        permissionRequest.a(object : c.n.a.a_2 {
            override fun a(permissions: MutableList<String>, isAlwaysDenied: Boolean) {
                // The settings dialog appears only on permanent denial; after a plain denial
                // nothing happens and the user can tap again.
                if (isAlwaysDenied) {
                    c.s.c.e_2.a_2(hostActivity)
                            .a("提示", "设置头像需要相册和相机权限才可以正常使用", c.s.c.i.c_2 {
                                // the cast selects the Context overload
                                c.n.a.d_2.a(hostActivity as Context)
                            })
                            .show()
                }
            }

            override fun b(permissions: MutableList<String>, isAll: Boolean) {
                // The picker opens only when every requested permission is granted; a partial
                // grant does nothing.
                if (isAll) {
                    goToSelectImage()
                }
            }
        })
    }

    @SuppressLint("DefaultLocale")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes and cancelled picks are ignored.
        if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK) {
            // Only the first selected entry is compressed and kept.
            val select = c.z.a.a_2.a(data)
            LogHelper.log(select[0])
            val compressBuilder = m.a.a.d_2.c(hostActivity)
            compressBuilder.a(select[0])
            compressBuilder.a(100)
            // Compressed output is written under the app cache directory.
            compressBuilder.b(cacheDir.absolutePath)
            compressBuilder.a(NonGifPathFilter)
            compressBuilder.a(object : m.a.a.e_2 {
                // Overwrites any earlier pick, so only the latest image is submitted; a null file
                // clears it.
                override fun a(file: File?) {
                    file?.absolutePath?.let { LogHelper.log(it) }
                    ImageLoader.loadImage(this@FeedbackActivity, findViewById<ImageView>(ResIds.iv_feedback), file)
                    imageFile = file
                }

                override fun onStart() {

                }

                // On failure imageFile keeps its previous value.
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                }
            })
            compressBuilder.b()
        }
    }

    // Accepts only non-empty paths that do not end with ".gif"
    private object NonGifPathFilter : m.a.a.a_2 {
        override fun a(path: String?): Boolean {
            // Null and empty paths return false here, so the non-null assertion below cannot
            // throw.
            return if (TextUtils.isEmpty(path)) {
                false
            } else {
                // Lowercasing makes ".GIF" and ".Gif" match as well.
                val lowCase = path!!.toLowerCase()
                return !lowCase.endsWith(".gif")
            }
        }
    }

    fun goToSelectImage() {
        val creator = c.z.a.a_2.a(this).a(MimeType.ofImage(), false)
        creator.c(true)
        creator.b(true)
        // The authority is the manifest meta-data value "application_id" plus ".fileProvider" and
        // must match a declared provider.
        creator.a(
                c.z.a.m.a.a_2(true, packageManager.getApplicationInfo(hostActivity.packageName,
                        PackageManager.GET_META_DATA).metaData["application_id"]
                        .toString() + ".fileProvider", "image")
        )
        creator.c(1)
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        creator.a(GifSizeFilter(320, 320, 5 * 1024 * 1024))
        creator.b(
                resources.getDimensionPixelSize(ResDimens.grid_expected_size))
        creator.d(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        creator.a(0.7f)
        creator.a(GlideImageLoader())
        creator.a(ImageSelectedListener)
        creator.d(true)
        creator.a(true)
        creator.a(CheckedChangeListener)
        creator.a(imageRequestCode)
    }

    private object ImageSelectedListener : c.z.a.n.c_2 {
        override fun a(uriList: List<Uri>, pathList: List<String>) {}
    }

    private object CheckedChangeListener : c.z.a.n.a_2 {
        override fun a(isChecked: Boolean) {}
    }


    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarColor(ResColors.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        findViewById<ImageView>(ResIds.iv_feedback).setDebouncedClickListener {
            choosePhotoWithPermission()
        }
        findViewById<Button>(ResIds.btn_submit).setDebouncedClickListener {
            hideSoftKeyboard()
            // Surrounding whitespace is trimmed before sending.
            val text = findViewById<EditText>(ResIds.tv_info).text.toString().trim()
            presenter.submit(text, imageFile)
        }
        findViewById<TopBar>(ResIds.topbar).run {
            setTitle("意见反馈")
            setOnTopBarClickListener { _, pos ->
                if (pos == TopBar.Pos.LEFT) {
                    hideSoftKeyboard()
                    finish()
                }
            }
        }
    }

    /**
     * Created and attached on first access; closeMvp touching it first would create one only to
     * detach it.
     */
    val presenter by lazy {
        FeedbackPresenter().apply { attachView(this@FeedbackActivity) }
    }

    override fun closeMvp() = presenter.detachView()

    override fun error(code: Int, msg: String) {

    }

    override fun submitResult(b: Boolean, msg: String) {
        if (b) {
            // Disabled before the message shows, so no second submit can be sent while the
            // activity waits to finish on dismiss.
            findViewById<Button>(ResIds.btn_submit).isEnabled = false
            Sneaker.x.a(hostActivity)
                    .a("提交成功")
                    .a(object : c.q.a.f.b_2 {
                        override fun onDismiss() {
                            finish()
                        }
                    })
                    .c()
        } else {
            // The button stays enabled, so the user can retry.
            showToast(msg, 2)
        }
    }
}
