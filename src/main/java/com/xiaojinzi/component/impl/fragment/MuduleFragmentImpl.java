/*
 * Gives fragment hosts no-op lifecycle callbacks and an empty name set by default, leaving getHost
 * to each subclass.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.fragment.IComponentHostFragment;

import java.util.Collections;
import java.util.Set;

public abstract class MuduleFragmentImpl implements IComponentHostFragment {
    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onDestroy() {

    }

    @NonNull
    @Override
    public Set<String> getFragmentNameSet() {
        // Returns the shared immutable empty set, so callers must not add to it.
        return Collections.EMPTY_SET;
    }

}
