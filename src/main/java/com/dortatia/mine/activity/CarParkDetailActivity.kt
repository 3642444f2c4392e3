/*
 * Shows one car park's details in a list header and its cars in a pull-to-refresh list, with a
 * CarParkDetailPresenter doing every request and calling back into this activity. The car park is
 * parsed with Gson from the "data" router parameter. Its carparkId keys each load, delete and
 * arrears request, and its sendFlag mirrors the header switch. The car list is fetched at start,
 * on pull, on retry, after a delete succeeds and after the add-car screen returns result code 200.
 * A confirmed switch change sets a 200 result carrying reType for the caller.
 */
package com.dortatia.mine.activity

import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import com.gyf.immersionbar.ImmersionBar
import app.util.LogHelper
import mine.callback.CarParkDetailView

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.CarParkDetailCarAdapter
import com.dortatia.mine.module.CarParkInfoDetail
import com.dortatia.mine.module.MyCarPark
import com.dortatia.mine.presenter.CarParkDetailPresenter
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.ParameterSupport

@RouterAnno(path = "carParkDetail", interceptorNames = ["user.login", "area"], desc = "车位详情")
class CarParkDetailActivity : BaseActivity(), CarParkDetailView {

    private val presenter: CarParkDetailPresenter by lazy {
        CarParkDetailPresenter().apply { attachView(this@CarParkDetailActivity) }
    }
    /**
     * Parsed once on first use; sendFlag is then updated in place after each confirmed switch
     * change, so later reverts use the new value.
     */
    private val carPark: MyCarPark by lazy {
        Gson().fromJson(ParameterSupport.getString(intent, "data"), MyCarPark::class.java)
    }
    private val adapter: CarParkDetailCarAdapter by lazy {
        CarParkDetailCarAdapter()
    }
    /**
     * Inflated with the RecyclerView as parent but not attached to it, so it gets list layout
     * params and can then be added as the adapter's header.
     */
    private val headView by lazy {
        layoutInflater.inflate(LayoutIds.layout_detail_header, findViewById(ResIds.rv), false)
    }

    override fun getLayoutId(): Int = LayoutIds.layout_list

    override fun statusWarpView(): View = findViewById<SmartRefreshLayout>(ResIds.dw)

    override fun onLoadRetry() {
        showLoading()
        presenter.getCars(carPark.carparkId)
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            this.statusBarColor(ResColors.titleColor)
            this.statusBarDarkFont(false)
            this.fitsSystemWindows(true)
            this.keyboardEnable(true)
            this.init()
        }
        findViewById<TopBar>(ResIds.topbar).setTitle("车位详情")
        findViewById<TopBar>(ResIds.topbar).setTexts("添加车辆", TopBar.Pos.RIGHT)
        findViewById<TopBar>(ResIds.topbar).setTextColor(ResColors.text_blue, TopBar.Pos.RIGHT)
        findViewById<TopBar>(ResIds.topbar).setOnTopBarClickListener { _, pos ->
            when (pos) {
                TopBar.Pos.LEFT -> finish()
                TopBar.Pos.RIGHT -> {
                    // The add-car screen sets result code 200 only after a successful add, so any
                    // other return, such as backing out, leaves the list as it is.
                    Router.withApi(MineApi::class.java).goToCarParkAddCar(hostActivity, carPark.carparkId)?.subscribe { res, _ ->
                        if (res?.resultCode == 200) {
                            presenter.getCars(carPark.carparkId)
                        }
                    }
                }
            }
        }
        showLoading()
        presenter.getCars(carPark.carparkId)
        // The refresh indicator is stopped in getCarsResult whether the load succeeds or fails.
        findViewById<SmartRefreshLayout>(ResIds.dw).setOnRefreshListener {
            presenter.getCars(carPark.carparkId)
        }
        // Inside apply, a plain adapter would mean the RecyclerView's own property, hence the
        // qualified name; the header is added before the adapter is set on the list.
        findViewById<RecyclerView>(ResIds.rv).apply {
            layoutManager = WrapContentLinearLayoutManager(hostActivity)
            this@CarParkDetailActivity.adapter.addHeaderView(headView)
        }.adapter = adapter
        headView.apply {
            findViewById<TextView>(ResIds.tv_num).text = "车位号: ${carPark.num}"
            findViewById<TextView>(ResIds.tv_name).text = "所属人: ${carPark.name}"
            findViewById<TextView>(ResIds.tv_phone).text = "位置: ${carPark.address}"
            // A sendFlag of 0 leaves the switch off and any other value turns it on.
            findViewById<Switch>(ResIds.sw).isChecked = carPark.sendFlag != 0
            findViewById<Switch>(ResIds.sw).setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    LogHelper.log(isChecked)
                    if (isChecked) {
                        // Checked sends 1 and unchecked sends 0 for this car park.
                        presenter.setArrearsToCar(1, carPark.carparkId)
                    } else {
                        presenter.setArrearsToCar(0, carPark.carparkId)
                    }
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                ResIds.tv_details -> {
                    // the header view takes the first row
                    presenter.deleteCar(adapter.data[position - 1].carId)
                }
            }
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getCarsResult(success: Boolean, data: MutableList<CarParkInfoDetail>?, msg: String) {
        findViewById<SmartRefreshLayout>(ResIds.dw).finishRefresh()
        if (success) {
            // Success clears the loading state and replaces the list; failure switches to the
            // failed state and shows a toast.
            showLoadSuccess()
            adapter.setNewData(data)
        } else {
            showLoadFailed()
            showToast(msg, 2)
        }
    }

    override fun arrearsToCarResult(success: Boolean, msg: String, reType: Int) {
        if (success) {
            // The caller gets result code 200 with the new flag under the key reType. sendFlag is
            // updated so that a later failure reverts to it: switching on and succeeding stores 1,
            // and a following failed switch-off puts the switch back on.
            val data = Intent()
            data.putExtra("reType", reType)
            setResult(200, data)
            carPark.sendFlag = reType
            showToast("设置成功", 0)
        } else {
            // On failure the switch goes back to the last sendFlag the server confirmed, without
            // sending a request.
            headView.findViewById<Switch>(ResIds.sw).isChecked = carPark.sendFlag != 0
            showToast(msg, 2)
        }
    }

    override fun deleteCarResult(success: Boolean, msg: String) {
        if (success) {
            // The list is fetched again rather than edited locally.
            presenter.getCars(carPark.carparkId)
            showToast(msg, 0)
        } else {
            showToast(msg, 2)
        }
    }

    override fun error(code: Int, msg: String) {
    }
}
