/*
 * Adds one named interceptor for the "mine" host, mapping "area" to AreaInterceptor in
 * interceptorMap; the global list stays empty.
 */
package com.xiaojinzi.component.impl.interceptor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dortatia.mine.AreaInterceptor;

import java.util.Collections;
import java.util.List;

@Keep
public final class MineInterceptorGenerated extends MuduleInterceptorImpl {

    @Override
    public String getHost() {
        return "mine";
    }

    @NonNull
    @Override
    public List<InterceptorBean> globalInterceptorList() {
        return Collections.emptyList();
    }

    @Override
    public void initInterceptorMap() {
        super.initInterceptorMap();
        // The map holds the class object rather than an instance, keyed by the string "area".
        interceptorMap.put("area", AreaInterceptor.class);
    }

}
