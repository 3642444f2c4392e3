/*
 * A single-button screen whose debounced click calls pay() from BankPayApiCaller and validates the
 * response through BaseResponseRx on the main thread. Each emitted string is logged and then
 * opened as the URL of a web view of type 2 with an empty title. The observer's disposable is
 * stored and disposed in onDestroy.
 */
package com.dortatia.service.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import androidx.annotation.Keep
import app.view.setDebouncedClickListener
import app.rx.CallbackObserver
import app.util.LogHelper
import app.resource.ids.LayoutIds
import com.dortatia.service.R
import web.api.BankPayApiCaller
import com.dortatia.common.net.BaseResponseRx
import com.dortatia.routermodule.api.ServiceApi
import com.xiaojinzi.component.impl.Router
import io.reactivex.disposables.Disposable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class TestActivity: Activity() {
    private var disposable: Disposable? = null

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.tttt)
        findViewById<Button>(R.id.bbb).setDebouncedClickListener {
            val request = BankPayApiCaller.api.pay()
                .compose(BaseResponseRx.validateToMain())
            val callbackObserver = CallbackObserver<String>()
            callbackObserver.setOnNextCallback {
                LogHelper.log(it)
                Router.withApi(ServiceApi::class.java).goToWebView(
                        this@TestActivity,2,"",it
                ).subscribe()

            }
            request.subscribe(callbackObserver)
            disposable = callbackObserver.getDisposable()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
