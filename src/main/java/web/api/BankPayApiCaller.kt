package web.api

import com.dortatia.common.base.BaseApplication
import com.dortatia.common.net.BaseCaller

/**
 * 银行支付
 */
object BankPayApiCaller:BaseCaller<BankPayApi>(
    BaseApplication.serverUrl,
    BankPayApi::class.java,
    false)
