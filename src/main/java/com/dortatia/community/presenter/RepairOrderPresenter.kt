/*
 * Loads one page of the user's repairs for a community and cancels a repair by id. A cancel only
 * reports success or failure to deleteResult; the list is not reloaded here.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import community.api.CommunityCaller
import community.view.RepairListView

/**
 * The user's repairs, a page at a time, and cancelling one.
 */
class RepairOrderPresenter : BasePresenter<RepairListView>() {
    fun getRepairList(pageNum: Int, areaId: String?) {
        // pageNum goes to the server as given, so the view decides where paging starts. A null
        // community becomes an empty string.
        disposables.add(CommunityCaller.api.getRepairForPerson(areaId ?: "", pageNum).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getListResult(true, it, "") }, { view?.getListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun cancelRepair(id: String) {
        disposables.add(CommunityCaller.api.deleteRepair(id).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.deleteResult(true, "") }, { view?.deleteResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
