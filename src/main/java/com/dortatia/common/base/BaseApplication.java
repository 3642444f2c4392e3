/*
 * Holds process-wide static state for the app. onCreate stores the context and installs the
 * default Gloading adapter, which the activity and fragment bases need before any screen shows a
 * status. serverUrl is resolved once when the class loads and can be replaced at run time.
 */
package com.dortatia.common.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.pay.alipay.LoadingStatusAdapter;

import com.billy.android.loading.Gloading;

/**
 * The application base: the app's context, the server URL setting and the loading-status layer.
 */
public class BaseApplication extends Application {
    /** The server's base URL when no setting names one. */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    public static Context appContext;
    /** Activities started and not stopped. */
    public static int startedActivities;
    public static String userToken = "";
    /** The server's base URL: the system property "server.url", else the environment's SERVER_URL, else the default. */
    public static String serverUrl = setting();

    /**
     * The property wins over the environment. Example: with server.url unset and SERVER_URL empty,
     * the default URL is used. With server.url set to "" but SERVER_URL set, the default is still
     * used, because getProperty returns the empty value.
     */
    private static String setting() {
        String url = System.getProperty("server.url", System.getenv("SERVER_URL"));
        return url == null || url.isEmpty() ? DEFAULT_SERVER_URL : url;
    }

    /** An empty URL goes back to the setting. */
    public static void setServerUrl(String url) {
        // A null or empty URL re-reads the setting instead of falling back straight to the
        // default.
        serverUrl = url == null || url.isEmpty() ? setting() : url;
    }

    public static boolean isDebug() {
        // Needs appContext, so it throws NullPointerException if called before onCreate.
        return (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the context and the
        // Gloading default are ready for every screen.
        appContext = this;
        Gloading.initDefault(new LoadingStatusAdapter());
    }
}
