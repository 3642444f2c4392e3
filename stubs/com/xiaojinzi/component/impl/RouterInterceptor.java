// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl;

/** Runs before a route's activity starts; it goes on with proceed, or stops, or reports an error. */
public interface RouterInterceptor {
    void intercept(Chain chain) throws Exception;

    interface Chain {
        RouterRequest request();

        void proceed(RouterRequest request);

        Callback callback();
    }

    interface Callback {
        void onError(Throwable error);
    }
}
