/*
 * Adapts an RxJava Observer to optional Kotlin callbacks: each event goes to its matching nullable
 * lambda, or is dropped when that lambda is null. onSubscribe stores the Disposable, so
 * getDisposable and afterSubscribe work only after it has run.
 */
package app.rx

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CallbackObserver<T> : Observer<T> {

    var onSubscribeCallback: (Disposable.() -> Unit)? = null
    @JvmField
    var onNextCallback: (T.() -> Unit)? = null
    var onCompleteCallback: (() -> Unit)? = null
    @JvmField
    var onErrorCallback: (Throwable.() -> Unit)? = null
    private lateinit var disposable: Disposable

    fun getDisposable() = disposable

    /**
     * Takes a plain (T) -> Unit, which fits the receiver-typed field; doOnNext writes the same
     * field, so whichever is called last wins.
     */
    fun setOnNextCallback(t: (T) -> Unit) {
        onNextCallback = t
    }

    fun setOnErrorCallback(t: (Throwable) -> Unit) {
        onErrorCallback = t
    }

    /** Called once the observer is subscribed: the request is running. */
    fun afterSubscribe() {
        Log.i("opop", "subscribed $disposable")
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d

        Log.i("opop", disposable.toString())

        onSubscribeCallback?.invoke(d)
    }

    fun doOnNext(t: T.() -> Unit) {
        onNextCallback = t
    }

    override fun onNext(t: T) {
        onNextCallback?.invoke(t)
    }

    fun doOnError(t: Throwable.() -> Unit) {
        onErrorCallback = t
    }

    override fun onError(e: Throwable) {
        onErrorCallback?.invoke(e)
    }

    override fun onComplete() {
        onCompleteCallback?.invoke()
    }
}
