/*
 * Loads the houses for the current area id, then binds or unbinds a selection. Both calls take two
 * lists, and each list is comma-joined on its own, so ["1","2"] becomes "1,2". A successful bind
 * or unbind passes the answer's data to the view. A failure passes the handled error message.
 */
package com.dortatia.mine.presenter

import app.area.AreaServiceImpl
import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.HouseView

/**
 * All the user's houses in the current community, and binding or unbinding the chosen ones.
 */
class BindHousePresenter : BasePresenter<HouseView>() {
    fun getHouseList() {
        disposables.add(MineApiCaller.api.selectAllHouseInfo(AreaServiceImpl.getCurrentAreaId()).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getHouseListResult(true, it, "") }, { view?.getHouseListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    /** The answer's data (the linked account's password) goes to the view as its message. */
    fun bindHouse(ids: List<String>, houseIds: List<String>) {
        // The order of each list is kept when it is joined, and the two strings are sent side by
        // side.
        disposables.add(MineApiCaller.api.batchBindHouse(ids.joinToString(","), houseIds.joinToString(",")).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.bindHouseResult(true, it) }, { view?.bindHouseResult(false, ErrorHandler.handle(it).errorMsg) }))
    }

    fun unBindHouse(ids: List<String>, houseIds: List<String>) {
        // Unbinding also forwards the answer's data as the message on success.
        disposables.add(MineApiCaller.api.batchUnbindHouse(ids.joinToString(","), houseIds.joinToString(",")).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.unBindHouseResult(true, it) }, { view?.unBindHouseResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
