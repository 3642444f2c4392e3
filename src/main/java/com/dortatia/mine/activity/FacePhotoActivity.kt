/*
 * Lets the user pick or shoot one face photo, compresses it, hands it to the presenter for upload,
 * and shows the current photo. On start it shows a loading state and asks the presenter for the
 * existing photo URL, which getUrlResult displays. Tapping the photo or the button checks storage
 * and camera permissions, then opens the Matisse picker. Its result comes back in onActivityResult
 * under pickRequestCode, Luban compresses it into the cache directory, and the compressed file
 * goes to presenter.upload. The presenter reports back through the UploadView callbacks, and
 * closeMvp detaches it.
 */
package com.dortatia.mine.activity

import top.zibin.luban.CompressionPredicate

import top.zibin.luban.OnRenameListener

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

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import app.view.setDebouncedClickListener
import app.util.GlideImageLoader
import com.dortatia.common.util.ImageLoader
import app.util.LogHelper
import com.dortatia.common.base.BaseActivity
import com.dortatia.common.tools.GifSizeFilter
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.R
import mine.callback.UploadView
import com.dortatia.mine.presenter.FacePhotoPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.zhihu.matisse.MimeType
import java.io.File

@RouterAnno(
    path = "upFace",
    desc = "人脸识别照片录入",
    interceptorNames = [
        "user.login",
        "area"])
class FacePhotoActivity : BaseActivity(), UploadView {

    /**
     * Created on first access, which also attaches this activity as the presenter's view; closeMvp
     * detaches it again.
     */
    val presenter: FacePhotoPresenter by lazy { FacePhotoPresenter().apply { attachView(this@FacePhotoActivity) } }
    /**
     * Passed to forResult and matched in onActivityResult, so only the picker's result starts
     * compression.
     */
    val pickRequestCode = 205

    override fun getLayoutId(): Int {
        return R.layout.activity_face_photo
    }

    override fun statusWarpView(): View = findViewById(R.id.iv)

    override fun onLoadRetry() {
        TODO("not implemented")
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.titleColor)
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            keyboardEnable(true)
        }.init()

        findViewById<TopBar>(R.id.topbar).setTitle("人脸识别")
        findViewById<TopBar>(R.id.topbar).setOnTopBarClickListener { v, pos ->
            if (pos == TopBar.Pos.LEFT)this.finish()
        }
        val photo = findViewById<ImageView>(R.id.iv)
        // The photo and the button start the same permission-then-pick flow.
        photo.setDebouncedClickListener {
            checkPermissionsAndPick()
        }
        val pickButton = findViewById<Button>(R.id.btn)
        pickButton.setDebouncedClickListener {
            checkPermissionsAndPick()
        }

        // The loading state stays until getUrlResult calls showLoadSuccess, which it does whether
        // or not the URL request succeeded.
        showLoading()
        presenter.getUrl()

    }

    /**
     * Requests storage and camera together, and the picker opens only when isAll is true, so a
     * partial grant opens nothing.
     */
    fun checkPermissionsAndPick() {
        XXPermissions.with(hostActivity)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
            .request(object : OnPermission {
                override fun noPermission(denied: List<String>, quick: Boolean) {
                    // quick marks a permanent denial, where asking again cannot help, so the
                    // dialog leads to the system settings page; an ordinary denial shows nothing.
                    if (quick) {
                        XPopup.Builder(hostActivity)
                            .asConfirm("提示",
                                "人脸识别录入需要相册合相机权限才可以正常使用",
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        XXPermissions.gotoPermissionSettings(hostActivity as Context)
                                    }
                                })
                            .show()
                    }
                }

                override fun hasPermission(granted: List<String>, isAll: Boolean) {
                    if (isAll) {
                        goToSelectImage()
                    }
                }
            })

    }



    fun goToSelectImage() {
        // Configures a picker for at most one image, with an in-picker camera whose capture
        // authority must match a FileProvider declared in the manifest; the chosen path is
        // delivered to onActivityResult.
        val selector = Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            // file provider authority is built from the "application_id" meta-data
            .captureStrategy(CaptureStrategy(true, "${packageManager.getApplicationInfo(hostActivity.packageName, PackageManager.GET_META_DATA).metaData.get("application_id")}.fileProvider", "image"))
            .maxSelectable(1)
            .addFilter(GifSizeFilter(320, 320, 5242880))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(1)
            .thumbnailScale(0.7f)
            .imageEngine(GlideImageLoader())
            .setOnSelectedListener(EmptySelectionListener)
            .originalEnable(true)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener(EmptyCheckedListener)
        selector.forResult(pickRequestCode)
    }

    /**
     * This listener and EmptySelectionListener do nothing; the picked path is read from the
     * activity result instead.
     */
    object EmptyCheckedListener :
        OnCheckedListener {
        override fun onCheck(isChecked: Boolean) {
        }
    }

    object EmptySelectionListener : OnSelectedListener {
        override fun onSelected(uriList: List<Uri>, pathList: List<String>) {
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            // maxSelectable(1) allows one path at most, so only the first entry is used.
            val list = Matisse.obtainPathResult(data)
            LogHelper.log(list[0])

            // Luban leaves files below the ignoreBy size, in kilobytes, uncompressed and writes
            // its output to the cache directory.
            Luban.with(hostActivity)
                .load(list[0])
                .ignoreBy(100)
                .setRenameListener(object : OnRenameListener {
                    override fun rename(file: String): String {
                        // A timestamp name keeps each compressed copy from overwriting an earlier
                        // one in the same directory.
                        return "${System.currentTimeMillis()}.jpg"
                    }
                })//重命名
                .setTargetDir(cacheDir.absolutePath)// 缓存目录
                .filter(object : CompressionPredicate {
                    // compress everything except gifs
                    override fun apply(path: String?): Boolean {
                        val lowerPath = path?.toLowerCase()
                        // Returns false for null, empty or .gif paths, so those are not
                        // compressed; for example photo.GIF lowercases to photo.gif and is
                        // skipped, while photo.jpg is compressed.
                        return !(TextUtils.isEmpty(path) || lowerPath == null || (lowerPath.endsWith(".gif")))
                    }
                })
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File) {
                        // Upload starts only after compression succeeds; the presenter reports the
                        // outcome through upResult.
                        presenter.upload(file)
                    }

                    override fun onError(e: Throwable?) {
                        // On failure the error is only printed, so no upload happens and the photo
                        // view keeps its old image.
                        e?.printStackTrace()
                    }
                })
                .launch()
        }
    }

    /**
     * On success the local compressed file is shown directly, without reloading from the server;
     * on failure the previous image stays.
     */
    override fun upResult(isSuccess: Boolean, compressionFile: File) {
        if (isSuccess) {
            val photo = findViewById<ImageView>(R.id.iv)
            ImageLoader.loadImage(this, photo, compressionFile)
        }
    }

    override fun getUrlResult(success: Boolean, url: String?) {
        showLoadSuccess()
        // A failed request or an empty URL leaves the layout's image in place.
        if (!success || url.isNullOrEmpty()) return
        val photo = findViewById<ImageView>(R.id.iv)
        ImageLoader.loadImage(this, photo, url)
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun error(code: Int, msg: String) {

    }
}
