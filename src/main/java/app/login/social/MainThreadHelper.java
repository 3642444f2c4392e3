/*
 * Runs tasks on the Android main thread, posting them through one shared main-looper Handler when
 * called from another thread.
 */
package app.login.social;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHelper {

    /**
     * Bound to the main looper at class initialisation.
     */
    public static Handler mainHandler = null;

    static {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Null is ignored; on the main thread the task finishes before this returns.
     */
    public static void runOnMainThread(Runnable runnable) {

        if (runnable == null) {
            return;
        }

        // Post to the main thread unless already on it, then run directly

        if (!isMainThread()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
