// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.support;

import android.os.Handler;
import android.os.Looper;

public class Utils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postActionToMainThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
