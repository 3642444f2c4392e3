/*
 * Asks the server for a door-opening code for the community held by the AreaProvider service and
 * hands it, or the handled error message, to qrcodeResult.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import app.router.AreaProvider
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import com.xiaojinzi.component.impl.service.ServiceManager
import community.api.CommunityCaller
import community.view.QrCodeDoorView

/**
 * A door code for the current community.
 */
class QRCodePresenter : BasePresenter<QrCodeDoorView>() {
    fun loadQrCode() {
        // With no provider or no chosen community, the request still goes out with an empty id.
        val areaId = ServiceManager.get(AreaProvider::class.java)?.area?.areaId ?: ""
        disposables.add(CommunityCaller.api.generateOpenQr(areaId).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.qrcodeResult(true, it, "") }, { view?.qrcodeResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}
