package web.api

import com.dortatia.common.net.BaseResponse
import d.a.o
import retrofit2.http.POST

/**
 * 银行支付
 */
interface BankPayApi {

    @POST("payXiAn")
    fun pay():o<BaseResponse<String>>
}
