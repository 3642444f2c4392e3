/*
 * Retrofit API with a single POST to payXiAn that returns an RxJava Observable.
 */
package web.api

import com.dortatia.common.net.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST

/**
 * 银行支付
 */
interface BankPayApi {

    @POST("payXiAn")
    fun pay():Observable<BaseResponse<String>>
}
