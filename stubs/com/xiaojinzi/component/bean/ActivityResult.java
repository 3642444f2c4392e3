// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.bean;

import android.content.Intent;

/** What a started activity answered. */
public class ActivityResult {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public Intent intentCheckAndGet() {
        if (data == null) throw new NullPointerException("the result has no intent");
        return data;
    }

    public Intent intentWithResultCodeCheckAndGet(int expectedResultCode) {
        if (resultCode != expectedResultCode) {
            throw new IllegalStateException("result code " + resultCode + " is not " + expectedResultCode);
        }
        return intentCheckAndGet();
    }
}
