/*
 * Two presenters for the payment screens: one lists the user's resources for an area, and the
 * other lists a resource's arrears by fee type. Both report through view callbacks with a success
 * flag.
 */
package com.dortatia.community.presenter

import app.popup.loading.BasePresenter
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.common.net.ErrorHandler
import community.api.CommunityCaller
import community.view.ArrearsPreviewView
import community.view.CommunityResourceView

/**
 * The user's resources that fees are paid for.
 */
class CommunityPayPresenter : BasePresenter<CommunityResourceView>() {
    fun getCommunityResource(areaId: String?, requestType: Int?) {
        // A null areaId is sent as an empty string, while requestType passes through as given,
        // null included; the list is copied to a mutable one for the view.
        disposables.add(CommunityCaller.api.getCommunityResources(areaId ?: "", requestType).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.communityResourceResult(true, it.toMutableList(), "") },
                { view?.communityResourceResult(false, null, ErrorHandler.handle(it).errorMsg) }))
    }
}

/**
 * A resource's fees in arrears, one row a fee type.
 */
class ArrearsPreviewPresenter : BasePresenter<ArrearsPreviewView>() {
    fun getArrears(reType: Int?, resourceId: String, requestType: Int?) {
        // A failure gives an empty list rather than null, so the view can read the list either
        // way.
        disposables.add(CommunityCaller.api.getArrearsPreview(reType, resourceId, requestType).compose(BaseResponseRx.validateToMain())
            .subscribe({ view?.arrearsPreviewResult(true, it, "") }, { view?.arrearsPreviewResult(false, emptyList(), ErrorHandler.handle(it).errorMsg) }))
    }
}
