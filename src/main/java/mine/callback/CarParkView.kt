/*
 * Receives car-park list loads, where the list is nullable, and the outcomes of binding and
 * unbinding car parks.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.MyCarPark

interface CarParkView:BaseView{

    fun carParkListResult(state:Boolean,list:List<MyCarPark>?,msg:String)


    fun bindCarParksResult(state: Boolean,msg: String)


    fun unBindCarParkResult(state: Boolean,msg: String)

}
