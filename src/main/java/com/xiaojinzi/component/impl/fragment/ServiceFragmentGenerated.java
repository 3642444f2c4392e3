/*
 * Registers the "serviceFragment" factory for the "service" host in onCreate and unregisters it in
 * onDestroy. getFragmentNameSet returns that one name in a new set on each call.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.dortatia.service.ServiceFragment;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
public final class ServiceFragmentGenerated extends MuduleFragmentImpl {

    @Override
    public String getHost() {
        return "service";
    }

    @Override
    public void onCreate(Application application) {
        // The base onCreate is a no-op, so registration is the only work done here.
        super.onCreate(application);
        Function1<Bundle, ServiceFragment> serviceFragmentRawCallable = new Function1<Bundle, ServiceFragment>() {
            @Override
            public ServiceFragment apply(Bundle parameter) {
                Bundle finalBundle = parameter;
                // A null Bundle argument is replaced by an empty one before
                // ServiceFragment.Companion.newInstance builds the fragment.
                if (finalBundle == null) {
                    finalBundle = new Bundle();
                }
                return ServiceFragment.Companion.newInstance(finalBundle);
            }
        };
        FragmentManager.register("serviceFragment", serviceFragmentRawCallable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager.unregister("serviceFragment");
    }

    @Override
    public HashSet<String> getFragmentNameSet() {
        HashSet<String> set = new HashSet<>();
        set.add("serviceFragment");
        return set;
    }

}
