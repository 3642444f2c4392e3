/*
 * Receives a message list load; the list is nullable and comes with a state flag and a message.
 */
package mine.callback

import app.popup.loading.BaseView
import com.dortatia.mine.module.MyMessage

interface MessageListView:BaseView{

    fun getListResult(state:Boolean,list:List<MyMessage>?,msg:String)
}
