/*
 * Receives the user's car park list, which may be null, with a state flag and a message.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.MyCarPark

interface UserCarParkView:BaseView{

    fun userCarParkResult(state:Boolean,list:MutableList<MyCarPark>?,msg:String)
}
