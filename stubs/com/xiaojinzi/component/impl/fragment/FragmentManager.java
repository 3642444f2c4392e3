// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.support.Function1;

import java.util.HashMap;
import java.util.Map;

/** Fragments by name, made by the factory registered for the name. */
public class FragmentManager {
    private static final Map<String, Function1<Bundle, ? extends Fragment>> factories = new HashMap<>();

    public static synchronized void register(String name, Function1<Bundle, ? extends Fragment> factory) {
        factories.put(name, factory);
    }

    public static synchronized void unregister(String name) {
        factories.remove(name);
    }

    /** A new fragment of that name, or null. */
    public static synchronized Fragment get(String name, Bundle bundle) {
        Function1<Bundle, ? extends Fragment> factory = factories.get(name);
        return factory == null ? null : factory.apply(bundle);
    }
}
