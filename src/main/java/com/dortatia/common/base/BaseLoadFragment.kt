/*
 * Inflates the layout, then in onViewCreated wraps getLoadView in a new Gloading holder whose
 * retry calls loadData, and only then calls initView. Until that holder exists, the show methods
 * do nothing, because of the safe call.
 */
package com.dortatia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.billy.android.loading.Gloading

/**
 * The tab fragments' base: inflates the layout, starts the view, and shows the loading, failed
 * and empty states over [getLoadView], retrying with [loadData].
 */
abstract class BaseLoadFragment : Fragment() {

    private var loadHolder: Gloading.Holder? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun getLoadView(): View

    abstract fun loadData()

    abstract fun loadMore()

    /**
     * Not attached here, because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new holder is built each time the view is recreated. It is built before initView, so
        // initView may call showLoading.
        loadHolder = Gloading.getDefault().wrap(getLoadView()).withRetry { loadData() }
        initView()
    }

    /**
     * Throws IllegalStateException when the fragment is not attached to an activity.
     */
    fun hostActivity(): FragmentActivity = requireActivity()

    fun showLoading() = loadHolder?.showLoading()

    fun showContent() = loadHolder?.showLoadSuccess()

    fun showEmpty() = loadHolder?.showEmpty()

    fun showError() = loadHolder?.showLoadFailed()
}
