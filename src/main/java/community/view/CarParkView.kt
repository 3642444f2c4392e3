/*
 * Two result callbacks for car park screens; both payloads are non-null, so every call must pass a
 * value even when success is false.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.CarPark
import com.dortatia.community.module.CarParkArrears

interface CarParkView : BaseView {
    fun carParkListResult(success: Boolean, list: List<CarPark>, msg: String)
    fun carParkArrearsResult(success: Boolean, arrears: CarParkArrears, msg: String)
}
