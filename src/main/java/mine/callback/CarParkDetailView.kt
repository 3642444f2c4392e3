/*
 * Receives the car lists for a car park's detail, arrears outcomes that carry a time value, and
 * car deletion results.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.CarParkInfoDetail

interface CarParkDetailView:BaseView{

    fun getCarsResult(state: Boolean,list: MutableList<CarParkInfoDetail>?,msg:String)


    fun arrearsToCarResult(state: Boolean,msg: String,time:Int)

    fun deleteCarResult(state: Boolean,msg: String)
}
