// Stand-in for ShapeLoadingView's com.mingle.widget.LoadingView, which no registry here serves:
// a plain progress spinner under the library's name.
package com.mingle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
