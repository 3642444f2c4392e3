/*
 * Receives house list loads and house bind and unbind outcomes, each with a state flag and a
 * message.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.HouseBean

interface HouseView:BaseView{

    fun getHouseListResult(state:Boolean, list:List<HouseBean>?, msg:String)

    fun bindHouseResult(state:Boolean, msg:String)

    fun unBindHouseResult(state:Boolean, msg:String)
}
