/*
 * Screen callback that receives a loaded GDItem list, a success flag and a message.
 */
package app.resource.ids.view

import app.popup.loading.BaseView
import com.dortatia.service.module.GDItem

interface GDItemView : BaseView {
    fun getListResult(isSuccess: Boolean, list: List<GDItem>?, msg: String)
}
