// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.application;

import android.app.Application;

/** A module's own start and stop hooks. */
public interface IComponentApplication {
    void onCreate(Application app);

    void onDestroy();
}
