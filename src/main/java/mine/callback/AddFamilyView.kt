/*
 * View contract for adding a family member: getters read the form, and only getSex may return
 * null. qrCodeInfoResult delivers a QrCode or null, and addFamilyResult reports the final outcome.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.QrCode

interface AddFamilyView:BaseView{

    fun personType():String
    fun getIdentityNumber():String
    fun getRealName():String
    fun getSex():String?
    fun getPhone():String
    fun getCode():String
    fun getRemark():String

    fun setButtonEnable(enable:Boolean)

    fun setButtonText(text:String)

    fun qrCodeInfoResult(state:Boolean,qrCode: QrCode?,msg:String)

    fun addFamilyResult(state:Boolean,msg:String)
}
