/*
 * Singleton BaseCaller that binds ServiceHttpApi to BaseApplication.serverUrl, with the same
 * arguments as BankPayApiCaller.
 */
package web.api

import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseCaller

object ServiceApiCaller:BaseCaller<ServiceHttpApi>(
    BaseApplication.serverUrl,
    ServiceHttpApi::class.java,
    false)
