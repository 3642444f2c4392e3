// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.fragment;

import android.app.Application;

import java.util.Set;

/** A module's generated fragment registrations. */
public interface IComponentHostFragment {
    String getHost();

    void onCreate(Application app);

    void onDestroy();

    Set<String> getFragmentNameSet();
}
