/*
 * Receives address list loads, where the list may be null, and address deletion outcomes.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.MyAddress

interface AddressListView:BaseView{

    fun getListResult(state:Boolean,list:MutableList<MyAddress>?,msg:String)

    fun deleteAddressResult(state:Boolean,msg:String)
}
