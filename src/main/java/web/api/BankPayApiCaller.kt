package web.api

import com.dortatia.common.net.BaseCaller

/**
 * 银行支付
 */
object BankPayApiCaller:BaseCaller<BankPayApi>(
    "http://bankpay.example/BankXaPay/",
    BankPayApi::class.java,
    false)
