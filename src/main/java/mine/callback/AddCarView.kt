/*
 * View contract for adding a car: getters read the form input, setters change one button's enabled
 * state and text, and addCarResult reports the outcome.
 */
package mine.callback

import app.popup.loading.BaseView

interface AddCarView:BaseView{

    fun getCarNum():String

    fun getName():String

    fun getPhone():String

    fun getCode():String

    fun setButtonEnable(enable:Boolean)

    fun setButtonText(text:String)

    fun addCarResult(state:Boolean,msg:String)
}
