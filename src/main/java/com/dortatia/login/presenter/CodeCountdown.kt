/*
 * Disables a send-code button, then ticks once a second to show the seconds left, and at the end
 * restores the label and enables the button again. The caller keeps the returned Disposable to
 * stop the ticks early.
 */
package com.dortatia.login.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * After a code is sent, its button stays disabled for a minute, showing the seconds left.
 */
object CodeCountdown {
    const val SECONDS = 60L

    fun start(setText: (String) -> Unit, setEnable: (Boolean) -> Unit): Disposable {
        setEnable(false)
        // intervalRange emits 0 to 60 with no initial delay. Values 0 to 59 show "60s" down to
        // "1s", and 60, the last tick a minute later, re-enables the button.
        return Observable.intervalRange(0, SECONDS + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it < SECONDS) {
                    setText("${SECONDS - it}s")
                } else {
                    setText("获取验证码")
                    setEnable(true)
                }
            }
    }
}
