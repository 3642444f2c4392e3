/*
 * Lets a signed-in user type feedback text, optionally attach one picture, and submit both through
 * FeedbackPresenter. Tapping the picture slot asks for storage and camera permission and then
 * opens the Matisse picker with camera capture. The picked path comes back in onActivityResult
 * under imageRequestCode. There it is compressed with Luban into the cache directory, previewed in
 * the same ImageView and stored in imageFile. The submit button later passes imageFile to the
 * presenter with the trimmed text, and the presenter answers through submitResult, which closes
 * the screen after a success notice.
 */
package com.dortatia.mine.activity

import app.sneaker.listener.OnDismissListener

import top.zibin.luban.CompressionPredicate

import com.zhihu.matisse.listener.OnCheckedListener

import com.zhihu.matisse.listener.OnSelectedListener

import top.zibin.luban.OnCompressListener

import top.zibin.luban.Luban

import com.zhihu.matisse.internal.entity.CaptureStrategy

import com.zhihu.matisse.Matisse

import com.lxj.xpopup.interfaces.OnConfirmListener

import com.lxj.xpopup.XPopup

import com.hjq.permissions.XXPermissions

import com.hjq.permissions.OnPermission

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
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.dimen as ResDimens
import com.dortatia.mine.R.id as ResIds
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
     * Request code used both by forResult in goToSelectImage and by the check in onActivityResult;
     * the two must match or the picked image is ignored.
     */
    val imageRequestCode = 205
    /**
     * Null until a compression succeeds; submit sends whatever it holds at that moment, so a
     * submit during an unfinished compression sends the earlier value or null.
     */
    var imageFile: File? = null
    /**
     * Opens the picker only when every requested permission is granted; a partial grant or an
     * ordinary denial does nothing, and a permanent denial offers a dialog leading to the app's
     * permission settings.
     */
    fun choosePhotoWithPermission() {
        val permissionRequest = XXPermissions.with(hostActivity)
        permissionRequest.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        permissionRequest.request(object : OnPermission {
            override fun noPermission(permissions: MutableList<String>, isAlwaysDenied: Boolean) {
                if (isAlwaysDenied) {
                    XPopup.Builder(hostActivity)
                            .asConfirm("提示", "设置头像需要相册和相机权限才可以正常使用", OnConfirmListener {
                                // the cast selects the Context overload
                                XXPermissions.gotoPermissionSettings(hostActivity as Context)
                            })
                            .show()
                }
            }

            override fun hasPermission(permissions: MutableList<String>, isAll: Boolean) {
                if (isAll) {
                    goToSelectImage()
                }
            }
        })
    }

    @SuppressLint("DefaultLocale")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks fall through untouched.
        if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK) {
            // Only the first path is used, which matches maxSelectable(1) in goToSelectImage.
            val paths = Matisse.obtainPathResult(data)
            LogHelper.log(paths[0])
            val compressBuilder = Luban.with(hostActivity)
            compressBuilder.load(paths[0])
            // Luban leaves files smaller than about 100 KB uncompressed.
            compressBuilder.ignoreBy(100)
            compressBuilder.setTargetDir(cacheDir.absolutePath)
            // Paths rejected by NonGifPathFilter, such as any ending in .gif, are not compressed.
            compressBuilder.filter(NonGifPathFilter)
            compressBuilder.setCompressListener(object : OnCompressListener {
                // Compression runs after launch, so the preview and imageFile change only when it
                // finishes; a null file is still stored in imageFile.
                override fun onSuccess(file: File?) {
                    file?.absolutePath?.let { LogHelper.log(it) }
                    ImageLoader.loadImage(this@FeedbackActivity, findViewById<ImageView>(ResIds.iv_feedback), file)
                    imageFile = file
                }

                override fun onStart() {

                }

                // Failures are only printed, and imageFile keeps its previous value.
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                }
            })
            compressBuilder.launch()
        }
    }

    // Accepts only non-empty paths that do not end with ".gif"
    private object NonGifPathFilter : CompressionPredicate {
        /**
         * For example "A.GIF" lowercases to "a.gif" and is rejected, while "a.jpg" passes; a null
         * or empty path is rejected before the non-null assertion runs.
         */
        override fun apply(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) {
                false
            } else {
                val lowCase = path!!.toLowerCase()
                return !lowCase.endsWith(".gif")
            }
        }
    }

    fun goToSelectImage() {
        // The picker offers image MIME types only.
        val creator = Matisse.from(this).choose(MimeType.ofImage(), false)
        creator.countable(true)
        creator.capture(true)
        // The capture authority is the manifest meta-data value application_id plus
        // ".fileProvider", so a FileProvider must be declared under exactly that authority;
        // captured photos go to the "image" directory.
        creator.captureStrategy(
                CaptureStrategy(true, packageManager.getApplicationInfo(hostActivity.packageName,
                        PackageManager.GET_META_DATA).metaData["application_id"]
                        .toString() + ".fileProvider", "image")
        )
        creator.maxSelectable(1)
        // The limits passed are 320, 320 and 5 * 1024 * 1024 = 5,242,880.
        creator.addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
        creator.gridExpectedSize(
                resources.getDimensionPixelSize(ResDimens.grid_expected_size))
        creator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        creator.thumbnailScale(0.7f)
        creator.imageEngine(GlideImageLoader())
        creator.setOnSelectedListener(ImageSelectedListener)
        creator.originalEnable(true)
        creator.autoHideToolbarOnSingleTap(true)
        creator.setOnCheckedListener(CheckedChangeListener)
        // The selection comes back to onActivityResult under imageRequestCode.
        creator.forResult(imageRequestCode)
    }

    /**
     * Empty listeners registered on the picker; the chosen image is read only from the activity
     * result.
     */
    private object ImageSelectedListener : OnSelectedListener {
        override fun onSelected(uriList: List<Uri>, pathList: List<String>) {}
    }

    private object CheckedChangeListener : OnCheckedListener {
        override fun onCheck(isChecked: Boolean) {}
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
            // The text is trimmed, and no emptiness check happens here before it reaches the
            // presenter.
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
     * Created and attached on first use; closeMvp detaches it, and creates it first if it was
     * never touched.
     */
    val presenter by lazy {
        FeedbackPresenter().apply { attachView(this@FeedbackActivity) }
    }

    override fun closeMvp() = presenter.detachView()

    override fun error(code: Int, msg: String) {

    }

    override fun submitResult(success: Boolean, msg: String) {
        if (success) {
            // Disabling the button stops a second submit while the notice is shown; the screen
            // finishes only when the notice is dismissed.
            findViewById<Button>(ResIds.btn_submit).isEnabled = false
            Sneaker.with(hostActivity)
                    .setTitle("提交成功")
                    .setOnSneakerDismissListener(object : OnDismissListener {
                        override fun onDismiss() {
                            finish()
                        }
                    })
                    .sneakSuccess()
        } else {
            showToast(msg, 2)
        }
    }
}
