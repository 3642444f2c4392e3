// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component;

import android.app.Application;

public class Component {
    private static Application application;
    private static boolean debug;

    public static void init(Application app, boolean isDebug) {
        application = app;
        debug = isDebug;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }
}
