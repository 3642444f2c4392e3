/*
 * Loads the communities the user can choose from and sets one as the default by its id and name.
 * Each outcome goes to its own view callback.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.routermodule.AreaBean
import mine.callback.AreaView

/**
 * The communities to choose from, and setting the user's default one.
 */
class SelectAreaPresenter : BasePresenter<AreaView>() {
    fun getAreaList() {
        disposables.add(MineApiCaller.api.getAreaList().compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.areaListResult(true, it, "") }, { view?.areaListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun setDefaultArea(areaId: String, areaName: String, list: MutableList<AreaBean>, position: Int) {
        // list and position are passed back untouched in both outcomes, so the view can update the
        // chosen row.
        disposables.add(MineApiCaller.api.setDefaultArea(areaId, areaName).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.setDefaultAreaResult(true, "", list, position) }, { view?.setDefaultAreaResult(false, ErrorHandler.handle(it).errorMsg, list, position) }))
    }
}
