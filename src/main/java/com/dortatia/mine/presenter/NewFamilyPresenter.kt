/*
 * Adds a family member to a house in one of two ways. The first is an invite QR code that the
 * server produces. The second is by hand: a code is sent to the member's phone, then the member's
 * details are submitted with that code. Form fields are read from the view at the moment of each
 * call. Every manual step reports through addFamilyResult, and the QR answer goes to
 * qrCodeInfoResult.
 */
package com.dortatia.mine.presenter

import app.area.AreaServiceImpl
import app.mine.api.MineApiCaller
import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.dortatia.login.presenter.CodeCountdown
import mine.callback.AddFamilyView

/**
 * Adding a family member: by hand with a code sent to the member's phone, or by an invite QR.
 */
class NewFamilyPresenter : BasePresenter<AddFamilyView>() {
    fun loadData() {
        // The argument "1" is passed to produceQRCode unchanged.
        disposables.add(MineApiCaller.api.produceQRCode("1").compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.qrCodeInfoResult(true, it, "") }, { view?.qrCodeInfoResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }

    fun sendVerifyCode() {
        val v = view ?: return
        if (v.getPhone().isEmpty()) return v.addFamilyResult(false, "请输入手机号")
        // Only once the code has been sent does the button countdown start, and it is kept in
        // disposables.
        disposables.add(MineApiCaller.api.sendAuthenCode(v.getPhone()).compose(BaseResponseRx.validateToMain()).subscribe({
            view?.let { disposables.add(CodeCountdown.start(it::setButtonText, it::setButtonEnable)) }
        }, { view?.addFamilyResult(false, ErrorHandler.handle(it).errorMsg) }))
    }

    fun addFamily(houseId: String) {
        val v = view ?: return
        // Name, phone and code are checked in that order. The house, member type, current area id,
        // ID number and remark are sent as given, and a null sex is sent as empty.
        when {
            v.getRealName().isEmpty() -> v.addFamilyResult(false, "请输入姓名")
            v.getPhone().isEmpty() -> v.addFamilyResult(false, "请输入手机号")
            v.getCode().isEmpty() -> v.addFamilyResult(false, "请输入验证码")
            else -> disposables.add(MineApiCaller.api.addHouseFamilyManual(houseId, v.getPhone(), v.personType(), AreaServiceImpl.getCurrentAreaId(),
                v.getCode(), v.getSex().orEmpty(), v.getIdentityNumber(), v.getRemark(), v.getRealName()).compose(BaseResponseRx.validateToMain())
                .subscribe({ view?.addFamilyResult(true, "") }, { view?.addFamilyResult(false, ErrorHandler.handle(it).errorMsg) }))
        }
    }
}
