/*
 * Home screen contract that supplies an optional area id and receives home info, a nullable
 * unbound house count and add-family outcomes.
 */
package community.view

import app.popup.loading.BaseView
import com.dortatia.community.module.HomeInfo

interface HomeView : BaseView {
    fun getAreaId(): String?
    fun homeInfoResult(success: Boolean, info: HomeInfo?, msg: String)
    fun notBindHouseResult(success: Boolean, count: Int?, msg: String)

    fun addFamilyResult(success: Boolean, msg: String)
}
