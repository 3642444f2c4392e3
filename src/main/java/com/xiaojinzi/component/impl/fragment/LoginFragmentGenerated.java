/*
 * Registers one factory, under the name "testFragment", for the "login" host on create and
 * unregisters it on destroy; the returned name set mirrors that single registration.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dortatia.login.TestFragment;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
public final class LoginFragmentGenerated extends MuduleFragmentImpl {

    @Override
    public String getHost() {
        return "login";
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        Function1<Bundle, TestFragment> testFragmentRawCallable = new Function1<Bundle, TestFragment>() {
            @Override
            public TestFragment apply(Bundle parameter) {
                Bundle finalBundle = parameter;
                // Null arguments become an empty Bundle before the fragment factory's create call,
                // so create always receives a bundle.
                if (finalBundle == null) {
                    finalBundle = new Bundle();
                }
                return TestFragment.factory.create(finalBundle);
            }
        };
        FragmentManager.register("testFragment", testFragmentRawCallable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager.unregister("testFragment");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        HashSet<String> set = new HashSet<>();
        // Keep this set in step with the register and unregister calls: each name added here
        // matches one factory registered above.
        set.add("testFragment");
        return set;
    }

}
