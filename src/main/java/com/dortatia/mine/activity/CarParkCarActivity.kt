/*
 * Shows a form for adding a car to one car park and hands both submission and code sending to a
 * CarParkAddCarPresenter that has this activity attached as its AddCarView. The car park id comes
 * from the "carParId" router parameter. It is passed to the presenter on submit and when the code
 * label is tapped. Each of the four getters returns the trimmed text of one EditText on demand.
 * Results come back through addCarResult and the two tv_code setters. A successful add ends the
 * screen with result code 200, which is the code the car park detail screen waits for before
 * reloading its list.
 */
package com.dortatia.mine.activity

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import com.gyf.immersionbar.ImmersionBar
import app.view.setDebouncedClickListener
import mine.callback.AddCarView

import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.presenter.CarParkAddCarPresenter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.ParameterSupport

@RouterAnno(path = "carParkAddCar", interceptorNames = ["user.login", "area"], desc = "车位添加车辆")
class CarParkCarActivity : BaseActivity(), AddCarView {

    /**
     * Created and attached on first access, so the first tap, or closeMvp if nothing was tapped,
     * is what builds it.
     */
    private val presenter: CarParkAddCarPresenter by lazy {
        CarParkAddCarPresenter().apply { attachView(this@CarParkCarActivity) }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_carpark_add_car

    override fun statusWarpView(): View = findViewById<LinearLayout>(ResIds.root)

    override fun onLoadRetry() {
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            this.statusBarColor(ResColors.titleColor)
            this.statusBarDarkFont(true)
            this.fitsSystemWindows(true)
            this.keyboardEnable(true)
            this.init()
        }.also { bar ->
            findViewById<TopBar>(ResIds.topbar)
                .apply {
                    this.setTitle("添加车辆")
                }.setOnTopBarClickListener { _, pos ->
                    if (pos == TopBar.Pos.LEFT) {
                        hideSoftKeyboard()
                        finish()
                    }
                }
        }
        // May be null: submit then does nothing, while the code label still passes the null id to
        // sendCode.
        val carParkId = ParameterSupport.getString(intent, "carParId")
        findViewById<Button>(ResIds.btn_submit).setDebouncedClickListener {
            hideSoftKeyboard()
            carParkId?.apply {
                presenter.addCar(this)
            }
        }
        findViewById<TextView>(ResIds.tv_code).setDebouncedClickListener {
            presenter.sendCode(carParkId)
        }
    }

    override fun closeMvp() {
        presenter.detachView()
    }

    override fun getCarNum(): String {
        return findViewById<EditText>(ResIds.et_num).text.toString().trim()
    }

    override fun getName(): String {
        return findViewById<EditText>(ResIds.et_name).text.toString().trim()
    }

    override fun getPhone(): String {
        return findViewById<EditText>(ResIds.et_phone).text.toString().trim()
    }

    override fun getCode(): String {
        return findViewById<EditText>(ResIds.et_code).text.toString().trim()
    }

    override fun addCarResult(success: Boolean, msg: String) {
        if (success) {
            // 200 is the result code CarParkDetailActivity checks before it reloads its car list.
            this.setResult(200)
            this.finish()
        } else {
            showToast(msg, 2)
        }
    }

    override fun error(code: Int, msg: String) {
    }

    /**
     * The code label's enabled state and its text are changed only here and in setButtonText, so
     * the presenter alone controls them.
     */
    override fun setButtonEnable(enable: Boolean) {
        findViewById<TextView>(ResIds.tv_code).isEnabled = enable
    }

    override fun setButtonText(text: String) {
        findViewById<TextView>(ResIds.tv_code).text = text
    }
}
