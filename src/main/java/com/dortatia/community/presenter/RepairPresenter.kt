/*
 * Feeds the repair form with the houses and repair types of the current community and with the
 * user's details, each one request reported to its own view callback. submit chains an optional
 * photo upload into the repair submission, so the form is sent only once the upload's URL is
 * known. The community is read from the AreaProvider service on every use.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import app.router.AreaProvider
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.common.net.FileCaller
import com.xiaojinzi.component.impl.service.ServiceManager
import community.api.CommunityCaller
import community.view.RepairSubmitView
import io.reactivex.Observable
import java.io.File

/**
 * A repair: the user's houses and name, the community's repair types, and the submission with its
 * photo uploaded first.
 */
class RepairPresenter : BasePresenter<RepairSubmitView>() {
    /**
     * A getter rather than a stored value, so a change of community between calls is picked up; it
     * is null with no provider or no community.
     */
    private val area get() = ServiceManager.get(AreaProvider::class.java)?.area

    fun loadHouses() {
        disposables.add(CommunityCaller.api.getHouses(area?.areaId ?: "").compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getHouseResult(true, it, "") }, { view?.getHouseResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun loadRepairTypes() {
        disposables.add(CommunityCaller.api.getRepairTypes(area?.areaId ?: "").compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getRepairTypeResult(true, it, "") }, { view?.getRepairTypeResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun loadUserInfo() {
        disposables.add(CommunityCaller.api.getUserUp().compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getUserInfoResult(true, it, "") }, { view?.getUserInfoResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    /**
     * Without a view there are no form fields to read, so nothing is uploaded or sent.
     */
    fun submit(photo: File?) {
        val v = view ?: return
        // With no photo the chain starts from an empty URL, so the same submission path runs. An
        // upload failure skips the submission and reaches submitResult as the error.
        val upload = if (photo == null) Observable.just("") else FileCaller.upload(photo)
        // The form fields are read from v when the upload emits its URL, not when submit is
        // called. Only the submission's answer passes through validateToMain.
        disposables.add(upload.flatMap { url ->
            CommunityCaller.api.submitRepair(v.getRepairType(), v.getTextInfo(), v.getRepairItem(), v.getMobile(), area?.areaId, area?.areaName,
                url, v.getRepairTime(), v.getHouseId(), v.getUserName()).compose(BaseResponseRx.validateToMain())
        }.subscribe({ view?.submitResult(true, "") }, { view?.submitResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
