/*
 * The callback ServicePresenter uses to deliver the city-service list or a failure.
 */
package com.dortatia.service.view

import app.popup.loading.BaseView
import com.dortatia.service.module.ServiceItem

interface ServiceView : BaseView {
    fun getListResult(isSuccess: Boolean, result: List<ServiceItem>?, msg: String)
}
