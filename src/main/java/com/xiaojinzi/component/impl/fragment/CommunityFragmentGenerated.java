/*
 * Registers two fragment factories for the "community" host when it is created and removes them by
 * the same names when it is destroyed. Each factory turns a possibly null Bundle into a non-null
 * one before calling the fragment's newInstance. getFragmentNameSet reports exactly the names that
 * onCreate registers, so the register calls, the unregister calls and the name set must be edited
 * together.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dortatia.community.CommunityFragment;
import com.dortatia.community.fragment.CommunityPayFragment;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
public final class CommunityFragmentGenerated extends MuduleFragmentImpl {

    @Override
    public String getHost() {
        return "community";
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        Function1<Bundle, CommunityFragment> communityFragmentRawCallable = new Function1<Bundle, CommunityFragment>() {
            @Override
            public CommunityFragment apply(Bundle parameter) {
                Bundle finalBundle = parameter;
                // A null argument bundle is replaced with an empty one, so newInstance never
                // receives null. A caller passing null therefore gets the same fragment as one
                // passing empty arguments.
                if (finalBundle == null) {
                    finalBundle = new Bundle();
                }
                return CommunityFragment.Companion.newInstance(finalBundle);
            }
        };
        FragmentManager.register("communityFragment", communityFragmentRawCallable);
        Function1<Bundle, CommunityPayFragment> communityPayFragmentRawCallable = new Function1<Bundle, CommunityPayFragment>() {
            @Override
            public CommunityPayFragment apply(Bundle parameter) {
                Bundle finalBundle = parameter;
                if (finalBundle == null) {
                    finalBundle = new Bundle();
                }
                return CommunityPayFragment.Companion.newInstance(finalBundle);
            }
        };
        FragmentManager.register("communityPayFragment", communityPayFragmentRawCallable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The names unregistered here must match the register calls above character for character.
        FragmentManager.unregister("communityFragment");
        FragmentManager.unregister("communityPayFragment");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        HashSet<String> set = new HashSet<>();
        set.add("communityFragment");
        set.add("communityPayFragment");
        return set;
    }

}
