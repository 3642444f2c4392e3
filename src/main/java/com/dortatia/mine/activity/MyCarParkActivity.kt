/*
 * Shows the user's bound parking spaces in a pull-to-refresh list, lets the user bind a new one
 * and opens a detail page for each item. Loads go through presenter.getUserCarPark from initView,
 * pull-to-refresh, retry and a successful bind, and come back in userCarParkResult. Unlike the car
 * list, the refresh animation is ended in stopLoad, not in the result callback. Opening a detail
 * page passes the row's item as JSON. CarParkResultCallback then writes the reType that page
 * returns into that item's sendFlag, using the adapter and row index captured at click time.
 */
package com.dortatia.mine.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.area.LayoutIds
import app.common.ColorResources as ResColors
import com.dortatia.mine.R.id as ResIds
import mine.callback.UserCarParkView
import app.view.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.dortatia.common.base.BaseActivity
import com.dortatia.common_ui.WrapContentLinearLayoutManager
import com.dortatia.common_ui.widget.TopBar
import com.dortatia.mine.adapter.MyCarParkAdapter
import com.dortatia.mine.module.MyCarPark
import com.dortatia.mine.presenter.MyCarParkPresenter
import com.dortatia.routermodule.api.MineApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.Router
import io.reactivex.functions.BiConsumer
import kotlinx.android.synthetic.main.layout_empty_resources.view.*
import kotlinx.android.synthetic.main.layout_list.*

@RouterAnno(desc = "我的车位", path = "carParkList", interceptorNames = ["user.login", "area"])
class MyCarParkActivity : BaseActivity(), UserCarParkView {
  // The presenter is created and attached on first access. closeMvp detaches it, so a first access
  // there would create a presenter only to detach it.
  private val presenter: MyCarParkPresenter by lazy {
    return@lazy MyCarParkPresenter().apply {
      attachView(this@MyCarParkActivity)
    }
  }


  override fun getLayoutId(): Int {
    return LayoutIds.layout_list
  }

  override fun statusWarpView(): View {
    return dw
  }

  // Retry shows loading again and repeats the same request as the first load.
  override fun onLoadRetry() {
    showLoading()
    presenter.getUserCarPark()
  }

  private val adapter: MyCarParkAdapter by lazy {
    return@lazy MyCarParkAdapter()
  }
  // The empty view is inflated against rv but not attached, so the adapter can own it. One
  // instance is reused across reloads.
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

    topbar.setTitle("我的车位")
    topbar.setTexts("绑定车位", TopBar.Pos.RIGHT)
    topbar.setTextColor(ResColors.text_blue, TopBar.Pos.RIGHT)
    // Left closes the page. Right opens the bind page and reloads only when it comes back with
    // code 200, which is also forwarded through setResult.
    topbar.setOnTopBarClickListener { _, pos ->
      when (pos) {
        TopBar.Pos.LEFT -> finish()
        TopBar.Pos.RIGHT -> {
          Router.withApi(MineApi::class.java)
              .goToBindCarPark(hostActivity())
              ?.subscribe(object : BiConsumer<ActivityResult, Throwable> {
                override fun accept(t1: ActivityResult?, t2: Throwable?) {
                  if (t1?.resultCode == 200) {
                    setResult(200)
                    presenter.getUserCarPark()
                  }
                }
              })
        }
      }
    }
    rv.layoutManager = WrapContentLinearLayoutManager(hostActivity())
    rv.adapter = adapter
    // Only clicks on the tv_details child react. The clicked MyCarPark is serialised with Gson for
    // the detail page, and that page's answer goes to a callback holding this same position.
    adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
      override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == ResIds.tv_details) {
          Router.withApi(MineApi::class.java)
              .goToCarParkDetail(hostActivity(),Gson().toJson(adapter.data[position]))
              ?.subscribe(CarParkResultCallback(adapter,position))
        }
      }
    })
    emptyView.tv_msg.text = "您还没有绑定车位,快去绑定吧"
    // This runs the same bind-and-reload flow as the top bar's right button, started from the
    // empty list.
    emptyView.tv_go.setDebouncedClickListener {
      Router.withApi(MineApi::class.java)
          .goToBindCarPark(hostActivity())
          ?.subscribe(object : BiConsumer<ActivityResult, Throwable> {
            override fun accept(t1: ActivityResult?, t2: Throwable?) {
              if (t1?.resultCode == 200) {
                setResult(200)
                presenter.getUserCarPark()
              }
            }
          })
    }
    dw.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getUserCarPark()
      }
    })
    showLoading()
    presenter.getUserCarPark()
  }

  // The pull-to-refresh animation is finished after the base class's own stop handling, so
  // whatever path reaches stopLoad also ends the refresh.
  override fun stopLoad() {
    super.stopLoad()
    dw.finishRefresh()
  }

  // On success with a null or empty list, the empty view is set before setNewData so the adapter
  // can display it. On failure the existing rows stay and msg is shown as a toast.
  override fun userCarParkResult(success: Boolean, list: MutableList<MyCarPark>?, msg: String) {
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

  /**
   * Writes the send flag returned by the car park detail page back into the list item.
   */
  private class CarParkResultCallback(
      private val adapter:BaseQuickAdapter<*, *>,
      private val position:Int
  ):BiConsumer<ActivityResult,Throwable>{
    /**
     * The cast of adapter.data to MutableList<Any> below is unchecked because the adapter is held
     * with star-projected types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t1: ActivityResult?, t2: Throwable?) {
      // reType is read from the result intent checked against code 200, and is 0 when the extra is
      // missing. A null t1 gives a null reType.
      val reType = t1?.intentWithResultCodeCheckAndGet(200)?.getIntExtra("reType", 0)
      // This relies on position still pointing at the clicked row when the detail page returns.
      val item = adapter.data[position] as MyCarPark
      // sendFlag changes only when a reType was obtained. The item is still written back at
      // position either way.
      reType?.let {
        item.sendFlag = reType
      }
      (adapter.data as MutableList<Any>)[position] = item
    }
  }
}
