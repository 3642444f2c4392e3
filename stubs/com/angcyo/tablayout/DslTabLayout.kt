// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry here serves: only the members
// the app calls. Its children are the tabs; a tap selects one and reports the change.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class DslTabLayoutConfig {
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean) -> Unit = { _, _, _ -> }
}

class DslTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val config = DslTabLayoutConfig()
    /** -1 until the first tab is selected, when the layout is shown. */
    var currentItemIndex = -1
        private set

    fun configTabLayoutConfig(block: DslTabLayoutConfig.() -> Unit) {
        config.block()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener { setCurrentItem(i) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (currentItemIndex == -1 && childCount > 0) setCurrentItem(0)
    }

    fun setCurrentItem(index: Int) {
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        config.onSelectIndexChange(from, listOf(index), from == index)
    }
}
