/*
 * Repair-request screen with two tabs: house repair (repairType 0) and common repair (repairType
 * 1), each with its own repair-type grid, name and phone fields, and photo. initView wires the
 * views and asks the presenter for repair types and user info, while houses are loaded only when
 * the house tab is selected. The presenter's result callbacks fill the adapters and fields, and
 * the RepairSubmitView getters report back whichever values belong to the current repairType. A
 * photo goes through a permission request, the Matisse picker, onActivityResult and Luban
 * compression before it is stored for a tab, and submit hands the presenter that tab's photo.
 */
package com.dortatia.community.activity

import com.bigkoo.pickerview.builder.TimePickerBuilder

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
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.view.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.dortatia.common.base.BaseActivity
import com.dortatia.common.tools.GifSizeFilter
import app.util.GlideImageLoader
import com.dortatia.common.util.ImageLoader
import app.util.LogHelper
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.community.R
import com.dortatia.community.adapter.SelectHouseAdapter
import com.dortatia.community.adapter.SelectTypeAdapter
import com.dortatia.community.module.HouseBean
import com.dortatia.community.module.RePairType
import com.dortatia.community.module.SelectItem
import com.dortatia.community.module.UserUP
import com.dortatia.community.presenter.RepairPresenter
import community.view.RepairSubmitView
import com.dortatia.routermodule.api.CommunityApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.zhihu.matisse.MimeType
import kotlinx.android.synthetic.main.activity_repair.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Registered under the route path "repair", with the named interceptors applied to navigation
 * here.
 */
@RouterAnno(desc = "repair", interceptorNames = ["user.login", "area"], path = "repair")
class RepairActivity : BaseActivity(), RepairSubmitView {

    override fun getLayoutId(): Int = R.layout.activity_repair
    override fun statusWarpView(): View = TODO("not implemented")
    override fun onLoadRetry() = TODO("not implemented")
    /**
     * The presenter is created and attached to this view on first access; closeMvp detaches it.
     */
    val presenter by lazy { RepairPresenter().apply { attachView(this@RepairActivity) } }
    /**
     * houseAdapter feeds rv, typeAdapter feeds rv2 with house-tab types, and typeCommonAdapter
     * feeds rv3 with common-tab types.
     */
    val houseAdapter by lazy { SelectHouseAdapter() }
    val typeAdapter by lazy { SelectTypeAdapter() }
    val typeCommonAdapter by lazy { SelectTypeAdapter() }
    /**
     * Null means houses were never loaded successfully, and empty means they were loaded but none
     * exist; the tab handler treats the two cases differently.
     */
    private var mList: List<HouseBean>? = null
    // 0: house repair tab, 1: common repair tab
    private var repairType = 0
    /**
     * Photo for the house tab. commonPhotoFile is the photo for the common tab. Submit sends only the
     * one matching repairType.
     */
    private var photoFile: File? = null
    private var commonPhotoFile: File? = null
    /**
     * Matched in onActivityResult to recognise the Matisse result.
     */
    private val imageRequestCode = 205
    /**
     * House-tab item. commonRepairItem holds the common-tab item. getRepairItem returns one of them by
     * repairType.
     */
    private var repairItem = ""
    /**
     * Set to the first house when houses load, and replaced when a house is clicked.
     */
    private var houseId = ""
    /**
     * Epoch milliseconds of the picked time as a string; stays empty until the picker confirms.
     */
    private var mDate = ""
    private var commonRepairItem = ""
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.titleColor)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        topbar.setTitle("一键报修")
        topbar.setImageRes(R.drawable.icon_order, TopBar.Pos.RIGHT)
        topbar.setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                finish()
            } else if (pos == TopBar.Pos.RIGHT) {
                Router.withApi(CommunityApi::class.java).goToRePairList(hostActivity).subscribe()
            }
        }
        rv.layoutManager = GridLayoutManager(hostActivity, 4)
        rv.adapter = houseAdapter
        rv2.layoutManager = GridLayoutManager(hostActivity, 4)
        rv2.adapter = typeAdapter
        rv3.adapter = typeCommonAdapter
        rv3.layoutManager = GridLayoutManager(hostActivity, 4)
        tl.configTabLayoutConfig {
            // Reselecting tab 0 does nothing, while any other tab switches to common mode even on
            // reselect. On the first selection of tab 0, mList is null, so only loadHouses runs,
            // and ll_1 is shown later by getHouseResult.
            onSelectIndexChange = { fromIndex, selectIndexList, reselect ->
                if (selectIndexList.first() == 0 && !reselect) {
                    repairType = 0
                    iv.visibility = View.VISIBLE
                    iv2.visibility = View.GONE
                    // A failed load leaves mList null, so the next selection of tab 0 retries; an
                    // empty list only shows a toast and keeps the house panel hidden.
                    if (mList == null) {
                        presenter.loadHouses()
                    } else if (mList != null && mList!!.size == 0) {
                        showToast("没有找到房屋哦", 1)
                    } else {
                        ll_1.visibility = View.VISIBLE
                        ll_2.visibility = View.GONE
                    }
                } else if (selectIndexList.first() != 0) {
                    iv.visibility = View.GONE
                    iv2.visibility = View.VISIBLE
                    repairType = 1
                    ll_2.visibility = View.VISIBLE
                    ll_1.visibility = View.GONE
                }
            }

        }
        // Single selection by rebuilding the whole list: clicking position 2 of four items gives
        // checked flags false, false, true, false, and setNewData replaces the adapter data.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = typeAdapter.data[position]
            repairItem = item.info
            val cache = typeAdapter.data
            val newList = mutableListOf<SelectItem>()
            cache.indices.forEach {
                if (it == position) newList.add(SelectItem(cache[it].info, true))
                else {
                    newList.add(SelectItem(cache[it].info, false))
                }
            }
            typeAdapter.setNewData(newList)
        }
        // Same single-selection rebuild for the common-tab grid, recording the choice in
        // commonRepairItem.
        typeCommonAdapter.setOnItemClickListener { adapter, view, position ->
            val item = typeCommonAdapter.data[position]
            commonRepairItem = item.info
            val cache = typeCommonAdapter.data
            val newList = mutableListOf<SelectItem>()
            cache.indices.forEach {
                if (it == position) newList.add(SelectItem(cache[it].info, true))
                else {
                    newList.add(SelectItem(cache[it].info, false))
                }
            }
            typeCommonAdapter.setNewData(newList)
        }
        // Copies every HouseBean field into a new bean, checking only the clicked one, and records
        // its houseId for getHouseId.
        houseAdapter.setOnItemClickListener { adapter, view, position ->
            val item = houseAdapter.data[position]
            houseId = item.houseId
            val cache = houseAdapter.data
            val newList = mutableListOf<HouseBean>()
            cache.indices.forEach {
                if (it == position) newList.add(
                    HouseBean(
                        cache[it].area,
                        cache[it].houseNum,
                        cache[it].id,
                        cache[it].location,
                        cache[it].name,
                        cache[it].appBindFlag,
                        true,
                        cache[it].houseId
                    )
                )
                else {
                    newList.add(
                        HouseBean(
                            cache[it].area,
                            cache[it].houseNum,
                            cache[it].id,
                            cache[it].location,
                            cache[it].name,
                            cache[it].appBindFlag,
                            false,
                            cache[it].houseId
                        )
                    )
                }
            }
            houseAdapter.setNewData(newList)

        }
        // Hides the keyboard so it does not cover the picker, then opens a time picker that starts
        // at the current moment.
        ll.setDebouncedClickListener {
            hideSoftKeyboard()
            //时间选择器
            val selectedDate = Calendar.getInstance()


            val endDate = Calendar.getInstance()
            // Calendar months are zero-based, so 11 is the last month of the year. The picker runs
            // from now to the last day of next year.
            endDate.set(endDate.get(Calendar.YEAR) + 1, 11, 31)

            // The six setType flags are all on except the last, so seconds are not offered. On
            // confirm, the label shows the formatted date and mDate keeps the raw milliseconds.
            TimePickerBuilder(hostActivity) { date, _ ->
                tv_time.text = formatDate(date)
                mDate = date.time.toString()
            }.setType(
                listOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    false
                ).toBooleanArray()
            )
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate).build().show()
        }
        // Both photo views start the same flow; repairType at the moment compression finishes
        // decides which tab gets the image.
        iv.setDebouncedClickListener {
            requestImagePermission()
        }
        iv2.setDebouncedClickListener {
            requestImagePermission()
        }
        // Only the active tab's photo is passed; the other values are available through the
        // getters below, which also follow repairType.
        submit.setDebouncedClickListener {

            if (repairType == 0) {
                presenter.submit(photoFile)
            } else {
                presenter.submit(commonPhotoFile)
            }

        }
        // Repair types and user info load at start-up, whereas houses wait for the house tab to be
        // selected.
        presenter.loadRepairTypes()
        presenter.loadUserInfo()
    }

    /**
     * Opens the picker only when storage and camera permissions are both granted (isAll); with a
     * partial grant nothing happens.
     */
    fun requestImagePermission() {
        XXPermissions.with(hostActivity)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .request(object : OnPermission {
                override fun noPermission(denied: List<String>, quick: Boolean) {
                    // When quick is true, a confirm popup offers to open the app's permission
                    // settings; otherwise the denial is silent.
                    if (quick) {
                        XPopup.Builder(hostActivity)
                            .asConfirm(
                                "提示",
                                "设置头像需要相册合相机权限才可以正常使用",
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        XXPermissions.gotoPermissionSettings(hostActivity as Context)
                                    }
                                }).show()
                    }
                }

                override fun hasPermission(granted: List<String>, isAll: Boolean) {
                    if (isAll) goToSelectImage()
                }

            })
    }


    /**
     * Single-image picker with camera capture. The capture file goes through a FileProvider whose
     * authority is the manifest meta-data "application_id" followed by ".fileProvider". The chosen
     * path comes back through onActivityResult under imageRequestCode.
     */
    fun goToSelectImage() {

        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "${packageManager.getApplicationInfo(
                        hostActivity.packageName,
                        PackageManager.GET_META_DATA
                    ).metaData["application_id"]}.fileProvider",
                    "image"
                )
            )
            .maxSelectable(1).addFilter(
                GifSizeFilter(
                    320,
                    320,
                    5 * 1024 * 1024
                )
            )
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(1)
            .thumbnailScale(0.7f)
            .imageEngine(GlideImageLoader())
            .setOnSelectedListener(ImageSelectNoop)
            .originalEnable(true)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener(CheckChangedNoop)
            .forResult(imageRequestCode)

    }

    /**
     * Produces year-month-day, then three spaces, then a 24-hour hour:minute, in the device's
     * default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd   HH:mm")
        return sdf.format(date)
    }

    /**
     * Releases the presenter's reference to this activity.
     */
    override fun closeMvp() {
        presenter.detachView()
    }

    /**
     * Stores the list even when it is empty, so a later selection of tab 0 shows the toast instead
     * of reloading. On failure, mList is left untouched.
     */
    override fun getHouseResult(success: Boolean, houses: List<HouseBean>?, msg: String) {
        if (success) {
            mList = houses
            if (houses.isNullOrEmpty()) {
                showToast("没有找到房屋哦", 1)
            } else {
                ll_1.visibility = View.VISIBLE
                ll_2.visibility = View.GONE
            }
            // Preselects the first house. Its isCheck flag is set before the list reaches the
            // adapter, so it shows as checked, and houseId matches it without a click.
            if (houses != null && houses.isNotEmpty()) {
                houseId = houses[0].houseId
                houses[0].isCheck = true
            }
            // Passes a mutable copy to the adapter; a null list is passed as null.
            houseAdapter.setNewData(houses?.toMutableList())

        } else {
            showToast(msg, 2)
        }
    }

    /**
     * A single description field shared by both tabs.
     */
    override fun getTextInfo(): String = et_text.text.toString().trim()

    /**
     * Name and phone have separate fields per tab, so the value read depends on the tab active at
     * submit time.
     */
    override fun getMobile(): String {
        return if (repairType == 0) {
            et_phone_1.text.toString().trim()
        } else

            et_phone_2.text.toString().trim()
    }

    override fun getRepairItem(): String {
        return if (repairType == 0) {
            repairItem
        } else {
            commonRepairItem
        }
    }

    /**
     * Returned regardless of repairType, so a common-tab submit still reports the last house
     * selected, or an empty string if none was.
     */
    override fun getHouseId(): String = houseId
    override fun getRepairTime(): String = mDate
    override fun getUserName(): String {
        return if (repairType == 0) {
            et_name_1.text.toString().trim()
        } else

            et_name_2.text.toString().trim()
    }

    override fun getRepairType(): Int = repairType

    /**
     * On success, finish runs only after the navigation call to the repair list delivers its
     * callback; on failure, the screen stays open with the message.
     */
    override fun submitResult(success: Boolean, msg: String) {
        if (success) {
            showToast("提交成功", 0)
            Router.withApi(CommunityApi::class.java).goToRePairList(hostActivity).subscribe {
                finish()
            }
        } else {
            showToast(msg, 2)
        }
    }

    /**
     * The first entry of each list starts checked and becomes the default repair item for its tab.
     */
    override fun getRepairTypeResult(success: Boolean, types: RePairType?, msg: String) {
        if (success) {
            val commonTypeList = types?.commonTypeList
            val houseTypeList = types?.houseTypeList
            val commonItems = mutableListOf<SelectItem>()
            val houseItems = mutableListOf<SelectItem>()
            // A null common list returns before either adapter is filled. A null house list
            // returns after commonRepairItem is set but before either adapter gets data.
            if (commonTypeList == null) return
            // For a list of "a" and "b", "a" is checked and stored in commonRepairItem, and "b" is
            // unchecked.
            commonTypeList.indices.forEach {

                if (it == 0) {
                    commonRepairItem = commonTypeList[it]
                    commonItems.add(SelectItem(commonTypeList[it], true))
                } else commonItems.add(SelectItem(commonTypeList[it], false))
            }
            if (houseTypeList == null) return
            houseTypeList.indices.forEach {
                if (it == 0) {
                    repairItem = houseTypeList[it]
                    houseItems.add(SelectItem(houseTypeList[it], true))
                } else houseItems.add(SelectItem(houseTypeList[it], false))
            }
            // Both adapters are filled only when both lists were non-null.
            typeAdapter.setNewData(houseItems)
            typeCommonAdapter.setNewData(commonItems)
        } else {
            showToast(msg, 2)
        }
    }

    /**
     * Prefills both tabs' name and phone fields from the same user; on failure or a null user, the
     * fields stay empty for manual entry.
     */
    override fun getUserInfoResult(success: Boolean, user: UserUP?, msg: String) {
        if (success && user != null) {
            //用户信息
            user.run {
                et_name_2.text = userName
                et_phone_2.text = mobile
                et_name_1.setText(userName)
                et_phone_1.setText(mobile)
            }
        }
    }

    /**
     * Errors delivered here are ignored.
     */
    override fun error(code: Int, msg: String) {
    }

    @SuppressLint("DefaultLocale")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (requestCode == imageRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the first path is used, since the picker allows one selection.
                val list = Matisse.obtainPathResult(data)
                list[0].run {
                    LogHelper.log(list[0])
                    // Luban skips compression for files under 100 KB and for GIFs via
                    // NonGifFilter, and writes output into the app cache directory; the result
                    // arrives asynchronously in onSuccess.
                    Luban.with(hostActivity)
                        .load(list[0])
                        .ignoreBy(100)
                        .setTargetDir(cacheDir.absolutePath)
                        .filter(NonGifFilter)//过滤
                        .setCompressListener(object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                //压缩成功
                                file?.let {
                                    LogHelper.log(it.absolutePath)
                                }
                                // The target tab is read when compression completes, not when
                                // picking started, so switching tabs in between sends the photo to
                                // the newly selected tab.
                                if (repairType == 0) {
                                    ImageLoader.loadImage(this@RepairActivity, iv, file)
                                    photoFile = file
                                } else {
                                    ImageLoader.loadImage(this@RepairActivity, iv2, file)
                                    commonPhotoFile = file
                                }
                            }

                            override fun onStart() {
                            }

                            // A compression failure only prints the stack trace, so the tab keeps
                            // its previous photo.
                            override fun onError(e: Throwable?) {
                                e?.printStackTrace()
                            }
                        })
                        .launch()

                }

            }
        }
    }

}
