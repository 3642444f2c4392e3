/*
 * Wraps every WebView it creates in an adjusted context: on API 21 and 22 the context passed to
 * the superclass is one from createConfigurationContext with an empty Configuration, and on all
 * other levels it is the caller's own. All five constructors route their context through
 * fixConfigContext, so the adjustment applies however the view is built, from code or from a
 * layout.
 */
package com.dortatia.common_ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public static Context fixConfigContext(Context context) {
        // The range is half-open. SDK 21 and 22 take the first branch, while 20 or below and 23 or
        // above get the caller's context back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }


    public LollipopFixedWebView(Context context) {
        // The swap happens inside the super(...) argument because the super call must come first.
        // No constructor body could change the context before the WebView receives it.
        super(fixConfigContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixConfigContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixConfigContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(fixConfigContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(fixConfigContext(context), attrs, defStyleAttr, privateBrowsing);
    }
}
