/*
 * Receives a car list load: a nullable list, a state flag and a message.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.MyCar

interface CarListView:BaseView{

    fun getCarListResult(state:Boolean,list:MutableList<MyCar>?,msg:String)
}
