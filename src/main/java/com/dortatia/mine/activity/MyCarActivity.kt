/*
 * Shows the user's bound cars in a pull-to-refresh list and lets the user open the car-binding
 * page. initView sets up the status bar, the top bar, the list and the empty view, then asks the
 * presenter for the list. Every reload path calls presenter.getCarList: first load,
 * pull-to-refresh, retry and a successful bind. The presenter answers through getCarListResult,
 * which ends the refresh and fills the adapter or shows the empty view. A successful bind also
 * sets result 200 on this activity, so the page that opened it can tell that the list changed.
 */
package com.dortatia.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import mine.callback.CarListView
import app.view.setDebouncedClickListener
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.MyCarAdapter
import com.dortatia.mine.module.MyCar
import com.dortatia.mine.presenter.MyCarPresenter
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router
import io.reactivex.functions.BiConsumer
import kotlinx.android.synthetic.main.layout_empty_resources.view.*
import kotlinx.android.synthetic.main.layout_list.*

@RouterAnno(desc = "我的车辆", path = "carList", interceptorNames = ["user.login", "area"])
class MyCarActivity : BaseActivity(), CarListView {
  // The presenter is created on first use and attached to this activity as its view at that
  // moment. closeMvp detaches it, so a first access inside closeMvp would create a presenter only
  // to detach it.
  private val presenter: MyCarPresenter by lazy {
    return@lazy MyCarPresenter().apply {
      attachView(this@MyCarActivity)
    }
  }

  override fun getLayoutId(): Int {
    return LayoutIds.layout_list
  }

  private val adapter: MyCarAdapter by lazy {
    return@lazy MyCarAdapter()
  }

  override fun statusWarpView(): View {
    return dw
  }

  // The retry path shows loading again and repeats the same request as the first load in initView.
  override fun onLoadRetry() {
    showLoading()
    presenter.getCarList()
  }

  // The empty view is inflated against rv without being attached, so the adapter can take it as
  // its empty view. The lazy delegate keeps one instance across reloads.
  private val emptyView: View by lazy {
    return@lazy layoutInflater.inflate(LayoutIds.layout_empty_resources, rv, false)
  }

  override fun initView() {
    val immersionBar = ImmersionBar.with(this)
    immersionBar.statusBarColor(ResColors.titleColor)
    immersionBar.fitsSystemWindows(true)
    immersionBar.statusBarDarkFont(true)
    immersionBar.keyboardEnable(true)
    immersionBar.init()

    topbar.setTitle("我的车辆")
    topbar.setTexts("绑定车辆", TopBar.Pos.RIGHT)
    topbar.setTextColor(ResColors.text_blue, TopBar.Pos.RIGHT)
    // Left closes the page. Right opens the bind-car page and reloads only when that page returns
    // result code 200.
    topbar.setOnTopBarClickListener { _, pos ->
      when (pos) {
        TopBar.Pos.LEFT -> finish()
        TopBar.Pos.RIGHT -> {
          Router.withApi(MineApi::class.java)
              .goToBindCar(hostActivity())
              ?.subscribe(object : BiConsumer<ActivityResult, Throwable> {
                override fun accept(t1: ActivityResult?, t2: Throwable?) {
                  // Any other code or a null result leaves the list as it is. Code 200 is also
                  // passed on through setResult so the opener knows a car was bound.
                  if (t1?.resultCode == 200) {
                    setResult(200)
                    presenter.getCarList()
                  }
                }
              })
        }
      }
    }

    rv.layoutManager = WrapContentLinearLayoutManager(hostActivity())
    dw.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getCarList()
      }
    })
    // This is the first load, with loading shown until getCarListResult replaces it.
    showLoading()
    presenter.getCarList()
    rv.adapter = adapter

    emptyView.tv_msg.text = "您还没有绑定车辆,快去绑定吧"
    // This runs the same bind-and-reload flow as the top bar's right button, reached from the
    // empty list instead.
    emptyView.tv_go.setDebouncedClickListener {
      Router.withApi(MineApi::class.java)
          .goToBindCar(hostActivity())
          ?.subscribe(object : BiConsumer<ActivityResult, Throwable> {
            override fun accept(t1: ActivityResult?, t2: Throwable?) {
              if (t1?.resultCode == 200) {
                setResult(200)
                presenter.getCarList()
              }
            }
          })
    }
  }

  // The pull-to-refresh animation ends on both outcomes. On success with a null or empty list, the
  // empty view is set before setNewData so the adapter can show it. On failure the current rows
  // are left in place and msg is shown as a toast.
  override fun getCarListResult(success: Boolean, list: MutableList<MyCar>?, msg: String) {
    dw.finishRefresh()
    if (success) {
      showLoadSuccess()
      if (list.isNullOrEmpty()) {
        adapter.setEmptyView(emptyView)
      }
      adapter.setNewData(list)
    } else {
      showLoadFailed()
      showToast(msg, 2)
    }
  }

  override fun error(code: Int, msg: String) {
  }

  override fun closeMvp() {
    presenter.detachView()
  }
}
