/*
 * Adds a new delivery address, or updates an existing one when an id is passed. Both calls send
 * the same form fields, which are read from the view.
 */
package com.dortatia.mine.presenter

import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import mine.callback.AddAddressView

/**
 * A delivery address: added when it has no id yet, else changed.
 */
class NewAddressPresenter : BasePresenter<AddAddressView>() {
    fun submitAddress(adId: String?) {
        val v = view ?: return
        val api = MineApiCaller.api
        // Name, phone and region are required, checked in that order, and only the first empty one
        // is reported. The detail line and the default flag are sent as the view gives them. A
        // null adId selects addAddress; any other id selects updateAddress, with that id appended.
        when {
            v.getName().isEmpty() -> v.addAddressResult(false, "请输入收货人")
            v.getPhone().isEmpty() -> v.addAddressResult(false, "请输入手机号")
            v.getAddress().isEmpty() -> v.addAddressResult(false, "请选择所在地区")
            else -> disposables.add((if (adId == null) api.addAddress(v.getName(), v.getPhone(), v.getAddress(), v.getAddressDetail(), v.getDefaultFlag())
                else api.updateAddress(v.getName(), v.getPhone(), v.getAddress(), v.getAddressDetail(), v.getDefaultFlag(), adId))
                .compose(BaseResponseRx.validateToMain())
                .subscribe({ view?.addAddressResult(true, "") }, { view?.addAddressResult(false, ErrorHandler.handle(it).errorMsg) }))
        }
    }
}
