/*
 * Each call reads the community id from the view, sends one request through CommunityCaller and
 * reports to the view through a result callback carrying a success flag, the data or null, and a
 * message. Every subscription is added to disposables. getHomeInfo reports a failure with a prompt
 * when the view has no community, while getNotBindHouseCount then does nothing at all. addFamily
 * parses and checks the invite link locally before any request is sent.
 */
package com.dortatia.community.presenter

import android.net.Uri
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import community.api.CommunityCaller
import community.view.HomeView

/**
 * The community home page: its data, the count of houses not yet bound, and joining a family by
 * the invite code that an owner shares.
 */
class HomePresenter : BasePresenter<HomeView>() {

    fun getHomeInfo() {
        // The Elvis chain ends in Unit when the view itself is gone, so with no view nothing is
        // called and no request is made.
        val areaId = view?.getAreaId() ?: return view?.homeInfoResult(false, null, "请先选择小区") ?: Unit
        disposables.add(CommunityCaller.api.getHomeInfo(areaId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.homeInfoResult(true, it, "") }, { view?.homeInfoResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun getNotBindHouseCount() {
        val areaId = view?.getAreaId() ?: return
        disposables.add(CommunityCaller.api.getNotBindHouseCount(areaId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.notBindHouseResult(true, it, "") }, { view?.notBindHouseResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    /** [code]: the scanned invite, a link whose query holds id, areaid, houseId, personType and user_Id. */
    fun addFamily(code: String) {
        // An opaque string such as "mailto:x" is replaced by Uri.EMPTY, because getQueryParameter
        // throws on non-hierarchical URIs; the empty Uri yields null parameters, which the check
        // below rejects.
        val uri = Uri.parse(code).let { if (it.isHierarchical) it else Uri.EMPTY }
        val id = uri.getQueryParameter("id")
        val userId = uri.getQueryParameter("user_Id")
        val houseId = uri.getQueryParameter("houseId")
        // Any one of id, user_Id or houseId missing or empty rejects the code before a request is
        // made.
        if (id.isNullOrEmpty() || userId.isNullOrEmpty() || houseId.isNullOrEmpty()) return view?.addFamilyResult(false, "无效的邀请码") ?: Unit
        // The link's areaid wins over the view's community; with neither, an empty id is sent.
        // personType falls back to "1" when the link omits it.
        val areaId = uri.getQueryParameter("areaid") ?: view?.getAreaId() ?: ""
        disposables.add(CommunityCaller.api.inviteFamilyMember(areaId, houseId, uri.getQueryParameter("personType") ?: "1", userId, id)
            .compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.addFamilyResult(true, "已加入家庭") }, { view?.addFamilyResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
