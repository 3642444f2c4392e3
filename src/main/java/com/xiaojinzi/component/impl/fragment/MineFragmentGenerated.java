/*
 * Makes one fragment, "mineFragment", available by name while the "mine" host is alive. The
 * factory is registered in onCreate after the base call and removed in onDestroy, and the name set
 * lists it.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dortatia.mine.MineFragment;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
public final class MineFragmentGenerated extends MuduleFragmentImpl {

    @Override
    public String getHost() {
        return "mine";
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        Function1<Bundle, MineFragment> mineFragmentRawCallable = new Function1<Bundle, MineFragment>() {
            @Override
            public MineFragment apply(Bundle parameter) {
                Bundle finalBundle = parameter;
                // Replacing null with an empty Bundle means newInstance never has to check its
                // arguments for null.
                if (finalBundle == null) {
                    finalBundle = new Bundle();
                }
                return MineFragment.Companion.newInstance(finalBundle);
            }
        };
        FragmentManager.register("mineFragment", mineFragmentRawCallable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same literal as the register call; renaming the fragment means updating both
        // calls and the name set.
        FragmentManager.unregister("mineFragment");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        HashSet<String> set = new HashSet<>();
        set.add("mineFragment");
        return set;
    }

}
