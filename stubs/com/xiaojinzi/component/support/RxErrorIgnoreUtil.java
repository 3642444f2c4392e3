// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.support;

import io.reactivex.plugins.RxJavaPlugins;

public class RxErrorIgnoreUtil {
    /** Errors that no subscriber can take any more (a navigation whose screen is gone) are dropped. */
    public static void ignoreError() {
        // Drops every error, unlike Component, which drops only navigation errors.
        RxJavaPlugins.setErrorHandler(e -> { });
    }
}
