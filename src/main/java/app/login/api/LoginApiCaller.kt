package app.login.api

import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseCaller

/**
 * Loginapi调用者
 */
object LoginApiCaller: BaseCaller<LoginHttpApi>(BaseApplication.serverUrl, LoginHttpApi::class.java, false){
}
