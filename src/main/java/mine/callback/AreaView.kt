/*
 * Receives area list results and set-default outcomes; the latter also carry the list and the
 * affected position.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.routermodule.AreaBean

interface AreaView:BaseView{

    fun areaListResult(state:Boolean,list:List<AreaBean>?,msg:String)

    fun setDefaultAreaResult(state:Boolean,msg:String,list:MutableList<AreaBean>,position:Int)
}
