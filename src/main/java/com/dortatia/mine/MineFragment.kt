/*
 * Builds the personal tab: a header with the logged-in user's name, phone and photo, and a fixed
 * menu whose first row shows the chosen community. loadData is the single refresh. It rewrites
 * that row, then either asks MinePresenter for the user or resets the header to the logged-out
 * state. It runs on view creation, on each "area" broadcast, and on return from login, the
 * community picker or the personal centre. The presenter answers through updateUserInfoResult, and
 * onDestroyView releases the receiver and the presenter.
 */
package com.dortatia.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.area.DrawableIds
import app.area.LayoutIds
import app.router.AreaProvider
import app.router.UserProvider
import com.dortatia.common.base.BaseLoadFragment
import com.dortatia.common.util.ImageLoader
import com.dortatia.mine.adapter.MenuItemAdapter
import com.dortatia.mine.module.MenuItemBean
import com.dortatia.mine.module.UserInfo
import com.dortatia.mine.presenter.MinePresenter
import com.dortatia.routermodule.api.LoginApi
import com.dortatia.routermodule.api.MineApi
import com.google.gson.Gson
import com.xiaojinzi.component.anno.FragmentAnno
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.android.synthetic.main.fragment_mine.*
import mine.callback.LogoutView

/**
 * The mine tab: the user's header and the menu of the personal centre's pages.
 */
class MineFragment : BaseLoadFragment(), LogoutView {

    companion object {
        @FragmentAnno("mineFragment")
        fun newInstance(bundle: Bundle): MineFragment {
            val fragment = MineFragment()
            fragment.arguments = Bundle().apply { putAll(bundle) }
            return fragment
        }
    }

    /**
     * Created on first use and attached to this fragment at once, so the first loadData both
     * creates it and receives its answers.
     */
    private val presenter by lazy { MinePresenter().apply { attachView(this@MineFragment) } }
    /**
     * The last user loaded, sent as JSON to the personal centre; it is null while logged out or
     * before the first answer.
     */
    private var userInfo: UserInfo? = null

    /**
     * open matches rows to pages by name, so renaming a row stops it opening its page. loadData
     * rewrites row 0's info with the community name.
     */
    private val menu = mutableListOf(
        MenuItemBean(DrawableIds.icon_area, "我的小区", "", 0),
        MenuItemBean(DrawableIds.icon_house, "我的房屋", "", 1),
        MenuItemBean(DrawableIds.icon_car, "我的车辆", "", 1),
        MenuItemBean(DrawableIds.icon_car_parking, "我的车位", "", 1),
        MenuItemBean(DrawableIds.icon_address, "我的地址", "", 1),
        MenuItemBean(DrawableIds.icon_message, "我的消息", "", 20),
        MenuItemBean(DrawableIds.icon_payment_record, "缴费记录", "", 1),
        MenuItemBean(DrawableIds.icon_face, "人脸照片", "", 1),
        MenuItemBean(DrawableIds.icon_feedback, "意见反馈", "", 20),
        MenuItemBean(DrawableIds.icon_add_friend, "邀请好友", "", 1),
        MenuItemBean(DrawableIds.icon_about_us, "关于我们", "", 1)
    )
    private val adapter by lazy { MenuItemAdapter(menu) }

    /** Login, logout and a change of community: the header is read again. */
    private val areaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = loadData()
    }

    override fun getLayoutId() = LayoutIds.fragment_mine

    override fun getLoadView(): View = rv

    override fun initView() {
        rv.layoutManager = LinearLayoutManager(hostActivity())
        rv.adapter = adapter
        // The click is resolved through the row's name rather than its index, so the menu's order
        // can change without breaking the pages.
        adapter.setOnItemClickListener { _, _, position -> open(menu[position].name) }
        ll_head.setOnClickListener {
            // Logged out, the header is the way to log in; the tab shows the user on return.
            if (ServiceManager.get(UserProvider::class.java)?.isLogin != true) {
                // The header is reloaded whatever result the login screen returns.
                Router.withApi(LoginApi::class.java).goToLoginPhone(hostActivity(), 2).subscribe { _, _ -> loadData() }
            } else {
                // Only a resultCode of 200 from the personal centre reloads the header; any other
                // result leaves it as it was.
                Router.withApi(MineApi::class.java).goToPersonalCenter(hostActivity(), Gson().toJson(userInfo))
                    .subscribe { result, _ -> if (result?.resultCode == 200) loadData() }
            }
        }
        // With RECEIVER_NOT_EXPORTED, only broadcasts from this app with action "area" reach the
        // receiver. Each registration here is paired with the unregister in onDestroyView.
        hostActivity().registerReceiver(areaReceiver, IntentFilter("area"), Context.RECEIVER_NOT_EXPORTED)
        loadData()
    }

    override fun onDestroyView() {
        // The receiver is removed first, so no broadcast calls loadData on views being torn down;
        // then the presenter drops its view.
        hostActivity().unregisterReceiver(areaReceiver)
        presenter.detachView()
        super.onDestroyView()
    }

    override fun loadData() {
        val area = ServiceManager.get(AreaProvider::class.java)?.area
        // With no community chosen, the row shows the not-chosen text.
        menu[0].info = area?.areaName ?: "未选择"
        adapter.notifyDataSetChanged()
        // When logged in, the user is fetched for the chosen community, or with an empty id when
        // none is chosen. When logged out, the header is reset without a request.
        if (ServiceManager.get(UserProvider::class.java)?.isLogin == true) {
            presenter.getUserInfo(area?.areaId ?: "")
        } else {
            loginOut()
        }
    }

    override fun loadMore() {
    }

    private fun open(name: String) {
        val context = hostActivity()
        val api = Router.withApi(MineApi::class.java)
        // Returning from the community picker reloads the tab, since row 0 shows that choice; the
        // other pages are opened and their results ignored.
        when (name) {
            "我的小区" -> api.goToSelectArea(context, 2).subscribe { _, _ -> loadData() }
            "我的房屋" -> api.goToHouseList(context).subscribe { _, _ -> }
            "我的车辆" -> api.goToCarList(context).subscribe { _, _ -> }
            "我的车位" -> api.goToCarParkList(context).subscribe { _, _ -> }
            "我的地址" -> api.goToAddressList(context).subscribe({}, {})
            "我的消息" -> api.goToMyMessage(context).subscribe({}, {})
            "缴费记录" -> api.goToPaymentRecord(context, name).subscribe({}, {})
            "人脸照片" -> api.goToFace(context).subscribe({}, {})
            "意见反馈" -> api.goToFeedback(context).subscribe({}, {})
            "邀请好友" -> api.addFriends(context).subscribe({}, {})
            "关于我们" -> api.goToInfo(context, name).subscribe({}, {})
        }
    }

    override fun loginOut() {
        // Also called by loadData when logged out, so the header shows the login prompt and the
        // default head picture.
        userInfo = null
        tv_name.text = "点击登录"
        tv_phone.text = ""
        iv_head.setImageResource(DrawableIds.icon_head)
    }

    override fun updateUserInfoResult(state: Boolean, userInfo: UserInfo, msg: String) {
        // On failure the error text replaces the phone line, while the previous name, photo and
        // userInfo stay.
        if (!state) {
            tv_phone.text = msg
            return
        }
        this.userInfo = userInfo
        // The name falls back from nickName to realName to mobile: an empty nickName and a
        // realName "abc" show "abc".
        tv_name.text = userInfo.nickName.ifEmpty { userInfo.realName.ifEmpty { userInfo.mobile } }
        tv_phone.text = userInfo.mobile
        // An empty headPic leaves whatever image is already shown.
        if (userInfo.headPic.isNotEmpty()) ImageLoader.loadImage(hostActivity(), iv_head, userInfo.headPic)
    }
}
