package web.api

import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseCaller

object ServiceApiCaller:BaseCaller<ServiceApi2>(
    BaseApplication.serverUrl,
    ServiceApi2::class.java,
    false)
