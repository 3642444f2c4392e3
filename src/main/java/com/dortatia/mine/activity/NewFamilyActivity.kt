/*
 * Registers a family member, friend, tenant or other person against a house passed in as a JSON
 * "data" extra, and acts as the AddFamilyView for NewFamilyPresenter. The presenter reads form
 * values through the getters, drives the verification-code button through
 * setButtonEnable/setButtonText, and answers through addFamilyResult and qrCodeInfoResult.
 * initView fills the house labels, the four-item person-type grid and the click handlers, then
 * calls presenter.loadData. A successful QR lookup is kept in qrdata, and getCodeInfo turns it
 * into a shareable QR link; changing the person type rebuilds that link. Two layouts are swapped
 * to move between the typed form and the QR panel.
 */
package com.dortatia.mine.activity

import com.lxj.xpopup.XPopup

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.area.DrawableIds
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import app.area.StringResources
import app.router.AreaProvider
import app.router.UserProvider
import app.util.LogHelper
import app.module.common.util.QrCodeUtils
import app.view.setDebouncedClickListener

import com.gyf.immersionbar.ImmersionBar

import com.google.gson.Gson
import com.dortatia.common.ShareDialog
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.SelectTypeAdapterMine
import com.dortatia.mine.dialog.SelectSexDialog
import com.dortatia.mine.module.HouseBean
import com.dortatia.mine.module.QrCode
import com.dortatia.mine.module.SelectInfoBean
import com.dortatia.mine.presenter.NewFamilyPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.ParameterSupport

import mine.callback.AddFamilyView

@RouterAnno(path = "familyNew", interceptorNames = ["user.login", "area"], desc = "添加家属")
class NewFamilyActivity : BaseActivity(), AddFamilyView {
    /**
     * Stays null until qrCodeInfoResult reports success; while it is null, picking a person type
     * does not redraw the QR image.
     */
    var qrdata: QrCode? = null

    /**
     * 房屋
     */
    private val data: HouseBean by lazy {
        val data = ParameterSupport.getString(intent, "data")
        Gson().fromJson(data, HouseBean::class.java)
    }
    /**
     * Attached to this view on first use; closeMvp detaches it.
     */
    private val presenter: NewFamilyPresenter by lazy {
        NewFamilyPresenter().apply {
            attachView(this@NewFamilyActivity)
        }
    }

    /**
     * Returns the id of the selected type ("1" to "4"), kept in step by the grid click handler.
     */
    override fun personType(): String {
        return personType
    }

    /**
     * Null until a sex has been picked in the dialog.
     */
    override fun getSex(): String? {
        return mSex
    }

    /**
     * Each getter reads its EditText at call time and trims it, so an all-space entry comes back
     * as an empty string.
     */
    override fun getCode(): String {
        val inputCode = findViewById<EditText>(ResIds.et_code)
        return inputCode.text.toString().trim()
    }

    override fun getIdentityNumber(): String {
        val etNum = findViewById<EditText>(ResIds.et_num)
        return etNum.text.toString().trim()
    }

    override fun getRemark(): String {
        val etInfo = findViewById<EditText>(ResIds.et_info)
        return etInfo.text.toString().trim()
    }

    override fun getRealName(): String {
        val etName = findViewById<EditText>(ResIds.et_name)
        return etName.text.toString().trim()
    }

    override fun getPhone(): String {
        val etPhone = findViewById<EditText>(ResIds.et_phone)
        return etPhone.text.toString().trim()
    }

    /**
     * Both button methods act on tv_get_code, the same view whose click starts sendVerifyCode.
     */
    override fun setButtonEnable(enable: Boolean) {
        val tv = findViewById<TextView>(ResIds.tv_get_code)
        tv.isEnabled = enable
    }

    override fun setButtonText(text: String) {
        val tv = findViewById<TextView>(ResIds.tv_get_code)
        tv.text = text
    }

    /**
     * On success, result code 200 goes to the caller before the screen closes; on failure the
     * screen stays open and only msg is shown.
     */
    override fun addFamilyResult(success: Boolean, msg: String) {
        if (success) {
            setResult(200)
            finish()
        } else {
            showToast(msg, 2)
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun error(code: Int, msg: String) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_new_family
    }

    override fun onLoadRetry() {
    }

    /**
     * The scroll view sv is handed to the base class as the view for status handling.
     */
    override fun statusWarpView(): View {
        return findViewById<ScrollView>(ResIds.sv)
    }

    /**
     * 选中人员类型
     */
    private val adapter: SelectTypeAdapterMine by lazy {
        SelectTypeAdapterMine()
    }
    private var mSex: String? = null
    /**
     * Starts at "1" to match the "家属" item, which is built with selected = true below.
     */
    private var personType = "1"
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(ResColors.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        val topbar = findViewById<TopBar>(ResIds.topbar)
        topbar.setTitle("添加家属")
        topbar.setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                hideSoftKeyboard()
                finish()
            }
        }
        presenter.loadData()
        val list = mutableListOf<SelectInfoBean>()
        list.add(SelectInfoBean("1", "家属", true))
        list.add(SelectInfoBean("2", "亲友", false))
        list.add(SelectInfoBean("3", "租客", false))
        list.add(SelectInfoBean("4", "其他", false))
        // Selection is shown by replacing the list, not by changing items in place: tapping
        // position 2 gives flags false, false, true, false, and personType becomes "3".
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                ResIds.btn_name -> {
                    val mList = adapter.data
                    //选中类型
                    personType = mList[position].id
                    // personType is assigned first so that the rebuilt QR link carries the newly
                    // chosen type; before the QR lookup answers, its answer builds the link.
                    if (qrdata != null) getCodeInfo()
                    val newList = mutableListOf<SelectInfoBean>()
                    for (i in 0 until mList.size) {
                        val type = mList[i]
                        if (i == position) {
                            newList.add(SelectInfoBean(type.id, type.name, true))
                        } else {
                            newList.add(SelectInfoBean(type.id, type.name, false))
                        }
                    }
                    adapter.setNewData(newList)
                }
            }
        }
        // Four grid columns put the four type options on a single row.
        findViewById<RecyclerView>(ResIds.rv).apply {
            layoutManager = GridLayoutManager(hostActivity, 4)
            adapter = this@NewFamilyActivity.adapter
        }
        // Submitting the list after the RecyclerView is set up shows "家属" selected at start.
        adapter.setNewData(list)
        val tvNum = findViewById<TextView>(ResIds.tv_num)
        tvNum.text = "房号: " + data.houseNum
        val tvHouseName = findViewById<TextView>(ResIds.tv_house_name)
        tvHouseName.text = "业主姓名: " + data.name
        val tvHouseAddress = findViewById<TextView>(ResIds.tv_house_address)
        tvHouseAddress.text = "房屋位置: " + data.location
        val tvSex = findViewById<TextView>(ResIds.tv_sex)
        // The keyboard is hidden first so it does not cover the sex dialog.
        tvSex.setDebouncedClickListener {
            hideSoftKeyboard()
            val dialog = SelectSexDialog(hostActivity)
            dialog.setOnSelectSexListener(object : SelectSexDialog.OnSexSelectedListener {
                override fun onSexSelected(type: Int) {
                    when (type) {
                        1 -> {
                            val tv = findViewById<TextView>(ResIds.tv_sex)
                            tv.text = "男"
                        }
                        2 -> {
                            val tv = findViewById<TextView>(ResIds.tv_sex)
                            tv.text = "女"
                        }
                    }
                    // mSex stores the numeric code as text, so "男" gives "1" and "女" gives "2".
                    // Any other code is stored too, but the label keeps its old text.
                    mSex = type.toString()
                    dialog.dismiss()
                }
            })
            XPopup.Builder(hostActivity).asCustom(dialog)
            dialog.show()
        }
        val tvGetCode = findViewById<TextView>(ResIds.tv_get_code)
        tvGetCode.setDebouncedClickListener {
            presenter.sendVerifyCode()
        }

        val btnGo = findViewById<Button>(ResIds.btn_go)
        btnGo.setDebouncedClickListener {
            // Sends the houseId from the parsed house; the presenter gathers the other fields
            // through the getters.
            presenter.addFamily(data.houseId)
        }

        // tv_add hides ll_1 and shows ll_2, and tv_code_add below does the opposite, so only one
        // panel is visible at a time.
        val tvAdd = findViewById<TextView>(ResIds.tv_add)
        tvAdd.setDebouncedClickListener {
            findViewById<LinearLayout>(ResIds.ll_1).visibility = View.GONE
            findViewById<LinearLayout>(ResIds.ll_2).visibility = View.VISIBLE
        }
        val tvCodeAdd = findViewById<TextView>(ResIds.tv_code_add)
        tvCodeAdd.setDebouncedClickListener {
            findViewById<LinearLayout>(ResIds.ll_2).visibility = View.GONE
            findViewById<LinearLayout>(ResIds.ll_1).visibility = View.VISIBLE
        }
    }

    /**
     * On failure, qrdata and any QR image already shown stay as they are.
     */
    override fun qrCodeInfoResult(success: Boolean, qrCodeInfo: QrCode?, msg: String) {
        if (success) {
            this.qrdata = qrCodeInfo
            getCodeInfo()
        }
    }


    /**
     * Builds the link from qrdata's downLink and id, the current area and user, the house, the
     * selected personType and a qrType. It then draws the link as a QR image with the launcher
     * icon as logo and rebinds the share button to it.
     */
    private fun getCodeInfo() {
        val logo = BitmapFactory.decodeResource(resources, DrawableIds.ic_launcher)
        val areaProvider = ServiceManager.get(AreaProvider::class.java)
        val userLoginProvider = ServiceManager.get(UserProvider::class.java)
        // qrType comes from the "application_id" manifest meta-data: "com.example.residentapp"
        // gives "1", and any other value gives "2".
        val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val applicationId = info.metaData.getString("application_id")
        val qrType = when (applicationId) {
            "com.example.residentapp" -> "1"
            else -> "2"
        }
        //链接参数: id, 区域id, houseId, 人员类型, 用户ID, name 业主姓名, qrType
        val link = "${qrdata?.downLink}?id=${qrdata?.id}&areaid=${areaProvider?.getArea()?.areaId}&houseId=${data.houseId}&personType=$personType&user_Id=${userLoginProvider?.getUserLogin()?.userId}&name=${Uri.encode(data.name)}&qrType=$qrType"
        // Only the owner name is URI-encoded, because it may contain Chinese or other reserved
        // characters. For example, with personType "2" the link contains "&personType=2&".
        LogHelper.log(link)
        val qrCode = QrCodeUtils.createQrCode(hostActivity, link, logo)
        findViewById<ImageView>(ResIds.iv).setImageBitmap(qrCode)
        // The click listener is set again on each rebuild, so sharing always uses the most recent
        // link.
        findViewById<Button>(ResIds.btn_share).setDebouncedClickListener {
            val builder = XPopup.Builder(this).apply {
                this.dismissOnTouchOutside(false)
            }
            // ShareDialog gets the app name as title, "添加家属" as text, an empty string and the
            // link. The SMS callback opens an smsto: composer.
            val shareDialog = ShareDialog(hostActivity, getString(StringResources.app_name), "添加家属", "", link, object : ShareDialog.OnShareSMSClickListener {
                override fun click() {
                    val uri = Uri.parse("smsto:")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // The SMS body is the app name followed directly by the link, with no
                    // separator.
                    intent.putExtra("sms_body", getString(StringResources.app_name) + link)
                    startActivity(intent)
                }
            })
            builder.asCustom(shareDialog)
            shareDialog.show()
        }
    }
}
