/*
 * Builds one Retrofit service per subclass the first time api is read, and reuses it after that.
 * Every request goes through an OkHttp client that stamps it with the current user's token.
 */
package com.dortatia.common.net

import app.util.AreaStore
import com.dortatia.common.base.BaseApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds the Retrofit service [T] for [baseUrl]: envelopes read by [PlatformConverterFactory],
 * answers as RxJava 2 Observables, and the logged-in user's token sent as the header "token".
 */
open class BaseCaller<T>(private val baseUrl: String, private val service: Class<T>, private val flag: Boolean) {

    val api: T by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = AreaStore.getUserLogin()?.tokenId ?: ""
                // The token is read on each request rather than once, so a login that happens
                // after the build still applies; with no logged-in user the header goes out with
                // an empty value.
                chain.proceed(chain.request().newBuilder().header("token", token).build())
            }
            .build()
        // An empty baseUrl falls back to the application's server address.
        Retrofit.Builder()
            .baseUrl(baseUrl.ifEmpty { BaseApplication.serverUrl })
            .client(client)
            .addConverterFactory(PlatformConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    /**
     * Builds the service now instead of on the first call.
     */
    fun init() {
        api
    }
}
