/*
 * Ties the "mall" host's lifecycle to one fragment factory: onCreate registers "mallFragment",
 * onDestroy unregisters it, and getFragmentNameSet reports that same single name.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dortatia.mall.MallFragment;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
public final class MallFragmentGenerated extends MuduleFragmentImpl {

    @Override
    public String getHost() {
        return "mall";
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        Function1<Bundle, MallFragment> mallFragmentRawCallable = new Function1<Bundle, MallFragment>() {
            @Override
            public MallFragment apply(Bundle parameter) {
                Bundle finalBundle = parameter;
                // An absent bundle is swapped for a new empty Bundle, so
                // MallFragment.Companion.newInstance is never handed null.
                if (finalBundle == null) {
                    finalBundle = new Bundle();
                }
                return MallFragment.Companion.newInstance(finalBundle);
            }
        };
        FragmentManager.register("mallFragment", mallFragmentRawCallable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager.unregister("mallFragment");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        HashSet<String> set = new HashSet<>();
        // A fresh HashSet is built on each call, so a caller may modify the returned set without
        // affecting later calls.
        set.add("mallFragment");
        return set;
    }

}
