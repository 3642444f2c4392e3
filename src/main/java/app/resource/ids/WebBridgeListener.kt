/*
 * Receives WebBridge's page requests; requestPay is always called there with state true and an
 * empty msg.
 */
package app.resource.ids

import com.dortatia.service.Pay

interface WebBridgeListener {
    fun requestPay(state:Boolean,pay: Pay,msg:String)

    fun openSweepCode()

    fun openApplet(appid:String,path:String,appId2:String)

    fun paySuccess()
}
