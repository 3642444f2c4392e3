/*
 * Fragment registered under "testFragment" through the annotated factory, which copies the
 * caller's bundle into fresh arguments; the view is inflated from fragment_test.
 */
package com.dortatia.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.login.impl.R
import com.xiaojinzi.component.anno.FragmentAnno

class TestFragment : Fragment() {

    companion  object  factory {
        @FragmentAnno(value = "testFragment")
        fun create(bundle: Bundle): TestFragment {
            // Copying into a new Bundle keeps later changes to the caller's bundle out of the
            // fragment's arguments; putAll copies entries shallowly.
            val args = Bundle()
            args.putAll(bundle)
            val testFragment = TestFragment()
            testFragment.arguments = args
            return testFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_test, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
