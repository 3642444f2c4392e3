/*
 * Shows and edits the signed-in user's profile. The router opens it through the "user.login"
 * interceptor. initView parses the "user" JSON extra into userInfo, fills the rows through
 * showUserInfo, and wires each row to a router screen whose result updates userInfo and the
 * labels. The avatar flow runs in a fixed order: requestImagePermissions, then goToSelectImage
 * (Matisse, request code 205), then onActivityResult compresses the pick with Luban and calls
 * presenter.uploadHead, and the presenter answers through upHeadResult. setResult(200) tells the
 * caller that profile data changed, and loginOut ends the session, broadcasts "area" and closes
 * the screen.
 */
package com.dortatia.mine.activity

import com.zhihu.matisse.listener.OnCheckedListener

import com.zhihu.matisse.listener.OnSelectedListener

import top.zibin.luban.OnCompressListener

import top.zibin.luban.Luban

import com.lxj.xpopup.interfaces.OnConfirmListener

import com.lxj.xpopup.XPopup

import com.hjq.permissions.XXPermissions

import com.hjq.permissions.OnPermission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.dortatia.common.base.BaseActivity
import com.dortatia.common.tools.GifSizeFilter
import com.dortatia.common.util.ImageLoader
import app.util.GlideImageLoader
import app.util.LogHelper
import com.dortatia.common_ui.CircleImageView
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.R
import mine.callback.UpHeadView
import com.dortatia.mine.module.UserInfo
import com.dortatia.mine.presenter.PersonalCenterPresenter
import app.router.UserProvider
import com.dortatia.routermodule.api.LoginApi
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File

@RouterAnno(desc = "个人中心",path = "psersonCenter",interceptorNames = ["user.login"])
class PersonalCenterActivity : BaseActivity(), UpHeadView {
    /**
     * Hands the base class the root LinearLayout; findViewById yields null if the layout has no
     * R.id.root.
     */
    override fun statusWarpView(): View? {
        return findViewById<LinearLayout>(R.id.root)
    }

    /**
     * Created on first access and attached to this activity as its view, so presenter callbacks
     * such as upHeadResult and loginOut arrive here; closeMvp detaches it.
     */
    val presenter: PersonalCenterPresenter by lazy {
        PersonalCenterPresenter().apply {
            attachView(this@PersonalCenterActivity)
        }
    }

    /**
     * Passed to Matisse forResult and matched in onActivityResult to recognise the picker's
     * answer.
     */
    private val imageRequestCode = 205

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_center
    }

    override fun initView() {
        // The ImmersionBar settings below only take effect once init() runs, so init must stay
        // last.
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarColor(R.color.titleColor)
        statusBar.fitsSystemWindows(false)
        statusBar.statusBarDarkFont(true)
        statusBar.keyboardEnable(true)
        statusBar.init()
        findViewById<TopBar>(R.id.topbar).setTitle("个人信息")
        findViewById<TopBar>(R.id.topbar).setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            }
        }
        // If the "user" parameter is absent, Gson returns null for the null string, userInfo stays
        // null and no row is filled.
        val userStr = ParameterSupport.getString(intent, "user")
        userInfo = Gson().fromJson(userStr, UserInfo::class.java)
        if (userInfo != null) {
            showUserInfo()
        }
        findViewById<RelativeLayout>(R.id.rl_pwd).setDebouncedClickListener{
            // Sends the current password label text; the callback acts only when resultCode is
            // 200.
            Router.withApi(LoginApi::class.java)
                .goToEditPwd(
                    hostActivity,
                    findViewById<TextView>(R.id.tv_pwd).text.toString()
                )
                ?.subscribe { result,_ ->
                    if (result?.resultCode == 200) {
                        val pwdStr = result.intentCheckAndGet().getStringExtra("pwdState")
                        // "0" and "1" pick the label; any other value leaves the label unchanged
                        // but is still stored below.
                        when (pwdStr) {
                            "0" -> findViewById<TextView>(R.id.tv_pwd).text = "设置密码"
                            "1" -> findViewById<TextView>(R.id.tv_pwd).text = "修改密码"
                        }
                        // Keeps userInfo in step so a later editUserInfo sends the new password
                        // status.
                        userInfo?.let {
                            it.pwdStatus = pwdStr
                        }
                    }
                }
        }
        findViewById<RelativeLayout>(R.id.rl_head).setDebouncedClickListener{
            requestImagePermissions()
        }
        findViewById<RelativeLayout>(R.id.rl_phone).setDebouncedClickListener {
            // Does nothing while userInfo or its mobile is null; the returned result is not
            // observed.
            userInfo?.mobile?.let {
                Router.withApi(MineApi::class.java)
                    .goToEditPhone(hostActivity, it)
                    .subscribe()
            }
        }
        // Nickname, sex and real-name rows all open the same editor, fed with the whole userInfo
        // as JSON.
        findViewById<RelativeLayout>(R.id.rl_nickName).setDebouncedClickListener{
            editUserInfo()
        }
        findViewById<RelativeLayout>(R.id.rl_sex).setDebouncedClickListener{
            editUserInfo()
        }
        findViewById<RelativeLayout>(R.id.rl_name).setDebouncedClickListener{
            editUserInfo()
        }
        //退出登录
        findViewById<Button>(R.id.btn_login_out).setDebouncedClickListener{
            presenter.logout()
        }
    }

    /**
     * Current profile, replaced by the intent extra, the editor result and a successful avatar
     * upload; null until parsed.
     */
    var userInfo: UserInfo? = null
    //开启编辑
    @SuppressLint("CheckResult")
    fun editUserInfo() {
        // Gson serialises a null userInfo as "null".
        Router.withApi(MineApi::class.java)
            .goToEditUserInfo(hostActivity, Gson().toJson(userInfo))
            ?.subscribe { result,_ ->
                val userStr: String? = result?.intentWithResultCodeCheckAndGet(200)?.getStringExtra("user")
                // Marks the activity result with 200 so the caller knows the profile changed;
                // other codes leave it unset.
                if (result?.resultCode == 200) {
                    setResult(200)
                }
                userInfo = Gson().fromJson(userStr, UserInfo::class.java)
                showUserInfo()
            }
    }

    override fun onLoadRetry() {
    }

    /**
     * Skipped entirely when userInfo is null; gender codes "0", "1" and "2" map to unknown, male
     * and female, and any other gender or pwdStatus value keeps the previous text.
     */
    fun showUserInfo() {
        userInfo?.let {
            findViewById<TextView>(R.id.tv_nickname).text = it.nickName
            findViewById<TextView>(R.id.tv_name).text = it.realName
            when(it.gender){
                "0"-> findViewById<TextView>(R.id.tv_sex).text = "未知"
                "1"-> findViewById<TextView>(R.id.tv_sex).text = "男"
                "2"-> findViewById<TextView>(R.id.tv_sex).text = "女"
            }
            findViewById<TextView>(R.id.tv_phone).text = it.mobile
            when (it.pwdStatus) {
                "0" -> findViewById<TextView>(R.id.tv_pwd).text = "设置密码"
                "1" -> findViewById<TextView>(R.id.tv_pwd).text = "修改密码"
            }
            ImageLoader.loadImage(hostActivity,findViewById<CircleImageView>(R.id.iv_head),it.headPic)
        }
    }


    /**
     * 请求权限
     */
    fun requestImagePermissions() {
        // Storage and camera are requested together because the picker below enables camera
        // capture.
        val permissionRequest = XXPermissions.with(hostActivity)
        permissionRequest.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        permissionRequest.request(object : OnPermission {
            override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                // Only when quick is true is a dialog shown offering the permission settings;
                // otherwise denial is silent.
                if (quick) {
                    XPopup.Builder(hostActivity)
                        .asConfirm("提示", "设置头像需要相册合相机权限才可以正常使用", object : OnConfirmListener {
                            override fun onConfirm() {
                                XXPermissions.gotoPermissionSettings(hostActivity as Context)
                            }
                        })
                        .show()
                }
            }

            override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                // The picker opens only if every requested permission was granted; a partial grant
                // does nothing.
                if (isAll) {
                    goToSelectImage()
                }
            }
        })
    }

    /**
     * 打开相册
     */
    fun goToSelectImage() {
        // Images only, with GIFs excluded from the originals flag by passing false.
        val selectionSpec = Matisse.from(this)
            .choose(MimeType.ofImage(), false)
        selectionSpec.countable(true)
        selectionSpec.capture(true)
        // Camera captures go through a FileProvider whose authority is the manifest meta-data
        // "application_id" followed by ".fileProvider", saved under "image".
        selectionSpec.captureStrategy(
            CaptureStrategy(
                true, "${packageManager.getApplicationInfo(
                    hostActivity.packageName,
                    PackageManager.GET_META_DATA
                ).metaData.get("application_id")}.fileProvider", "image"
            )
        )
        // One selectable item, so onActivityResult only needs the first path.
        selectionSpec.maxSelectable(1)
        // 5 * 1024 * 1024 is 5,242,880 bytes, passed with 320 by 320 to GifSizeFilter.
        selectionSpec.addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
        selectionSpec.gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
        selectionSpec.restrictOrientation(1)
        selectionSpec.thumbnailScale(0.7f)//缩放量，0.7倍像素
        selectionSpec.imageEngine(GlideImageLoader())
        selectionSpec.setOnSelectedListener(ImageSelectionCallback)//选择回調
        selectionSpec.originalEnable(true)
        selectionSpec.autoHideToolbarOnSingleTap(true)
        selectionSpec.setOnCheckedListener(ImageCheckCallback)
        // The result comes back to onActivityResult tagged with imageRequestCode.
        selectionSpec.forResult(imageRequestCode)
    }

    @SuppressLint("DefaultLocale")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == imageRequestCode && resultCode == Activity.RESULT_OK) {
            // Takes file paths, not Uris; index 0 relies on the single-item limit and a non-empty
            // result.
            val imageUris = Matisse.obtainPathResult(data)
            LogHelper.log(imageUris[0])
            val compressBuilder = Luban.with(hostActivity)
            compressBuilder.load(imageUris[0])
            // 100 is the size threshold handed to Luban's ignoreBy.
            compressBuilder.ignoreBy(100)
            compressBuilder.setTargetDir(cacheDir.absolutePath)
            // Empty and .gif paths are excluded from compression by NonGifPathFilter.
            compressBuilder.filter(NonGifPathFilter)
            compressBuilder.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Shows the compressed file as the avatar at once, before the upload answers; a
                // null file is passed on unchanged to both calls.
                override fun onSuccess(file: File?) {
                    file?.let {
                        LogHelper.log(it.absolutePath)
                    }
                    ImageLoader.loadImage(
                        this@PersonalCenterActivity,
                        findViewById<CircleImageView>(R.id.iv_head),
                        file
                    )
                    // The upload outcome returns through upHeadResult.
                    presenter.uploadHead(file, userInfo)
                }

                // On failure the error is only printed: no upload happens and the avatar stays as
                // it was.
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                }
            })
            compressBuilder.launch()
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    /**
     * On success, a non-null server user replaces userInfo and the result is set to 200; on
     * failure the message is shown and the locally chosen avatar stays on screen.
     */
    override fun upHeadResult(success: Boolean, user: UserInfo?, message: String) {
        if (success) {
            showToast("头像上传成功", 0)
            user?.let {
                userInfo = it
                setResult(200)
            }
        } else {
            showToast(message, 0)
        }
    }

    /**
     * Runs after the presenter's logout; the UserProvider call is skipped if no provider is
     * registered, then result 200 and the "area" broadcast are sent before finishing.
     */
    override fun loginOut() {
        ServiceManager.get(UserProvider::class.java)?.loginOut()
        setResult(200)
        sendBroadcast(Intent().apply {
            action = "area"
        })
        finish()
    }

    override fun error(code: Int, msg: String) {

    }
}
