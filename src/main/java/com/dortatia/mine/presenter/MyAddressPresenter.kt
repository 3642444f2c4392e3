/*
 * Loads the user's delivery addresses and deletes one of them by its id.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.AddressListView

/**
 * The user's delivery addresses, and deleting one.
 */
class MyAddressPresenter : BasePresenter<AddressListView>() {
    fun loadList() {
        // The list reaches the view as a MutableList, and null is sent on failure.
        disposables.add(MineApiCaller.api.getAddress().compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.getListResult(true, it.toMutableList(), "") }, { view?.getListResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun deleteAddress(adId: String) {
        // Only a flag and a message come back, and the list is not reloaded here.
        disposables.add(MineApiCaller.api.deleteAddress(adId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.deleteAddressResult(true, "") }, { view?.deleteAddressResult(false, ErrorHandler.handle(it).errorMsg) }))
    }
}
