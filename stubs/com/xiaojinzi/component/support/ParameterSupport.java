// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.support;

import android.content.Intent;
import android.os.Bundle;

/** Reads a route's parameters from the started activity's intent. */
public class ParameterSupport {
    public static String getString(Intent intent, String key) {
        return getString(intent, key, null);
    }

    public static String getString(Intent intent, String key, String defaultValue) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public static Integer getInt(Intent intent, String key) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value instanceof Integer ? (Integer) value : null;
    }
}
