/*
 * Runs the screen for creating or editing a shipping address. initView reads an optional MyAddress
 * from the intent's "data" extra as JSON. If it is present, the title and form are filled from it
 * and its adId goes with the submit. Otherwise the form starts empty and a null id is sent. The
 * area text comes from a province/city/district picker. The getters hand the presenter the cleaned
 * field values, and addAddressResult closes the screen on success or shows the message.
 */
package com.dortatia.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import app.view.setDebouncedClickListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import mine.callback.AddAddressView
import com.dortatia.mine.module.MyAddress
import com.dortatia.mine.presenter.NewAddressPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport
import kotlinx.android.synthetic.main.activity_add_address.*

@RouterAnno(
    path = "addAddress",
    interceptorNames = ["user.login"],
    desc = "添加地址"
)
class AddAddressActivity : BaseActivity(), AddAddressView {
    override fun getLayoutId(): Int = LayoutIds.activity_add_address
    override fun statusWarpView(): View = TODO("not implemented")

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(ResColors.titleColor)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        topbar.setTitle("新建收货地址")
        topbar.setOnTopBarClickListener { _, pos ->
            if (pos == TopBar.Pos.LEFT) {
                hideSoftKeyboard()
                finish()
            }
        }
        tv_area.setDebouncedClickListener {
            hideSoftKeyboard()
            showCityPicker()
        }
        // "data" falls back to an empty string, so address is nullable, and a null address is what
        // selects create mode below.
        val data = ParameterSupport.getString(intent, "data", "")
        val address = Gson().fromJson(data, MyAddress::class.java)
        btn_submit.setDebouncedClickListener {
            hideSoftKeyboard()
            // address is captured once at setup, so the id sent is fixed for the life of the
            // screen; it is null when no address was passed.
            presenter.submitAddress(address?.adId)
        }
        if (address != null) {
            topbar.setTitle("编辑收货地址")
            tv_area.text = address.address
            et_detail.setText(address.addressDetail)
            et_name.setText(address.name)
            et_phone.setText(address.tel)
            // Only a flag of exactly 1 checks the switch; getDefaultFlag maps it back to 1 or 0.
            sw.isChecked = address.defaultFlag == 1
        }
    }

    fun showCityPicker() {
        val cityPicker = JDCityPicker()
        val cityConfig = JDCityConfig.Builder().build()
        // PRO_CITY_DIS makes the picker walk province, then city, then district before onSelected
        // fires.
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS)
        cityPicker.init(hostActivity)
        cityPicker.setConfig(cityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                // The three names are joined with no separator, so province "A", city "B" and
                // district "C" show as "ABC".
                tv_area.text = province.name + city.name + district.name
            }

            override fun onCancel() {

            }

        })
        cityPicker.showCityPicker()
    }

    override fun onLoadRetry() {
        TODO("not implemented")
    }

    override fun error(code: Int, msg: String) {
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    // Created and attached to this view on first access, such as the first submit click.
    val presenter: NewAddressPresenter by lazy {
        NewAddressPresenter().apply {
            attachView(this@AddAddressActivity)
        }
    }

    // Every space is removed, including inner ones, so "Li Ming" becomes "LiMing"; getPhone below
    // only trims the ends.
    override fun getName(): String = et_name.text.toString().replace(" ", "")

    override fun getPhone(): String = et_phone.text.toString().trim()

    override fun getAddress(): String = tv_area.text.toString().replace(" ", "")

    override fun getAddressDetail(): String = et_detail.text.toString().replace(" ", "")

    override fun addAddressResult(success: Boolean, msg: String) {
        if (success) {
            // Result code 200 tells the calling screen that the address was saved.
            setResult(200)
            finish()
        } else {
            showToast(msg, 2)
        }
    }

    override fun getDefaultFlag(): Int = if (sw.isChecked) 1 else 0


}
