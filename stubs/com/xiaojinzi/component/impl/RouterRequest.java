// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** One navigation: where from, to which host and path, with which parameters. */
public class RouterRequest {
    public final Context context;
    public final String host;
    public final String path;
    public final Bundle bundle;

    RouterRequest(Context context, String host, String path, Bundle bundle) {
        this.context = context;
        this.host = host;
        this.path = path;
        this.bundle = bundle;
    }

    public Context getRawContext() {
        return context;
    }

    /** The activity navigated from, or null when the context is not one. */
    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }
}
