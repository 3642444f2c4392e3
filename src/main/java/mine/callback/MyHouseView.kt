/*
 * Receives the result of querying the user's houses; the list may be null.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.HouseBean

interface MyHouseView:BaseView{

    fun queryMyHouseResult(state:Boolean,list:MutableList<HouseBean>?,msg:String)

}
