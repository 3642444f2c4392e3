/*
 * Subclasses supply the layout id, view setup, status container, retry action and MVP teardown.
 * onCreate sets the layout and then calls initView. onDestroy calls closeMvp before the framework
 * teardown. The Gloading holder wraps whatever statusWarpView returns at its first use, and its
 * retry runs onLoadRetry. Each method that ends a load calls stopLoad before switching the status.
 */
package com.dortatia.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.billy.android.loading.Gloading

/**
 * The activities' base: sets the layout, starts the view, detaches the presenter when destroyed,
 * and shows the loading, failed and empty states over [statusWarpView] (made on first use).
 */
abstract class BaseActivity : AppCompatActivity() {

    val hostActivity: AppCompatActivity get() = this

    fun hostActivity(): AppCompatActivity = this

    /**
     * The first show call must come after setContentView so that statusWarpView's view exists. A
     * call from initView qualifies, because onCreate sets the layout first.
     */
    private val loadHolder by lazy { Gloading.getDefault().wrap(statusWarpView()).withRetry { onLoadRetry() } }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** The view that the loading states cover. */
    abstract fun statusWarpView(): View?

    abstract fun onLoadRetry()

    abstract fun closeMvp()

    /** Called when a load ends; screens with pull to refresh stop its indicators here. */
    open fun stopLoad() {}

    open fun error(code: Int, msg: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the activity and its views still exist.
        closeMvp()
        super.onDestroy()
    }

    fun showLoading() = loadHolder.showLoading()

    /** A load has ended: the screen's refresh and load-more indicators stop (see [stopLoad]). */
    fun showLoadSuccess() {
        stopLoad()
        loadHolder.showLoadSuccess()
    }

    fun showLoadFailed() {
        stopLoad()
        loadHolder.showLoadFailed()
    }

    fun showLoadEmpty() {
        stopLoad()
        loadHolder.showEmpty()
    }

    /** [type]: 0 success, 1 warning, 2 error. */
    fun showToast(msg: String, type: Int) {
        // Type 2 shows a long toast. 0, 1 and any other value show a short one.
        Toast.makeText(this, msg, if (type == 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun hideSoftKeyboard() {
        // With no focused view, nothing happens.
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
