/*
 * A presenter attaches its view and adds its subscriptions to disposables; detachView drops the
 * view and disposes every pending subscription.
 */
package app.popup.loading

import io.reactivex.disposables.CompositeDisposable

/**
 * A presenter: holds its view while attached, and the requests it started, which detaching stops.
 */
open class BasePresenter<V : BaseView> {
    var view: V? = null
    val disposables = CompositeDisposable()

    fun attachView(view: V) {
        this.view = view
    }

    fun detachView() {
        view = null
        // Unlike dispose, clear leaves the container usable after a later attachView.
        disposables.clear()
    }
}
