/*
 * Receives a family member's detail, which may be null, and the outcome of deleting that member.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.HouseFamily

interface HouseFamilyDetailView:BaseView{

    fun getDetailResult(state:Boolean,houseFamily:HouseFamily?,msg:String)

    fun deleteFamilyResult(state:Boolean,msg:String)
}
