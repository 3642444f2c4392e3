// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import com.xiaojinzi.component.application.IComponentApplication;

import java.util.ArrayList;
import java.util.List;

/** A module's generated start: it runs the module's own hooks, then its registrations. */
public abstract class ModuleApplicationImpl implements IComponentApplication {
    protected List<IComponentApplication> moduleAppList = new ArrayList<>();

    public ModuleApplicationImpl() {
        initList();
    }

    public abstract String getHost();

    public void initList() {
    }

    @Override
    public void onCreate(Application app) {
        for (IComponentApplication moduleApp : moduleAppList) moduleApp.onCreate(app);
    }

    @Override
    public void onDestroy() {
        for (IComponentApplication moduleApp : moduleAppList) moduleApp.onDestroy();
    }
}
