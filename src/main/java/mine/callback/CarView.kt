/*
 * Receives car list loads plus bind and unbind outcomes, each as a state flag and a message.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.MyCar

interface CarView:BaseView{

    fun getCarListResult(state:Boolean, list:List<MyCar>?, msg:String)


    fun bindCarsResult(state:Boolean,msg:String)

    fun unBindCarsResult(state:Boolean,msg:String)
}
