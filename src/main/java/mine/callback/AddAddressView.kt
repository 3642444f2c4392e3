/*
 * View contract for an add-address screen: getters supply the form fields, and addAddressResult
 * reports the outcome.
 */
package mine.callback

import app.popup.loading.BaseView

interface AddAddressView:BaseView{
    fun getName():String

    fun getPhone():String

    fun getAddress():String

    fun getAddressDetail():String

    fun getDefaultFlag():Int

    fun addAddressResult(state:Boolean,msg:String)
}
