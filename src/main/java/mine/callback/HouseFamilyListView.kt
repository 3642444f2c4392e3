/*
 * Receives the family member list load; the list may be null.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.HouseFamily

interface HouseFamilyListView:BaseView{

    fun getListResult(state:Boolean,list:MutableList<HouseFamily>?,msg:String)

}
