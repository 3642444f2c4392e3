// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.service;

import android.app.Application;

/** A module's generated service registrations. */
public interface IComponentHostService {
    String getHost();

    void onCreate(Application app);

    void onDestroy();
}
