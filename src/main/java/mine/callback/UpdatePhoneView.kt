/*
 * Supplies phone and code input, controls one button's state and text, and receives the new phone
 * number after an update.
 */
package mine.callback

import app.popup.loading.BaseView

interface UpdatePhoneView:BaseView{

    fun getPhone():String

    fun getCode():String

    fun setButtonEnable(enable:Boolean)

    fun setButtonText(text:String)

    fun updatePhoneResult(state:Boolean,phone:String,msg:String)
}
