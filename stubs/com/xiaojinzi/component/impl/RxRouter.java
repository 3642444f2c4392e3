// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * Builds a navigation to "host/path" with parameters; on subscription it runs the route's
 * interceptors in order, then starts the route's activity with the parameters as extras.
 */
public class RxRouter {
    private static final AtomicInteger launches = new AtomicInteger();

    public static Navigator with(Context context) {
        return new Navigator(context);
    }

    public static class Navigator {
        private final Context context;
        private final Bundle bundle = new Bundle();
        private String host;
        private String path;
        private int requestCode;

        Navigator(Context context) {
            this.context = context;
        }

        public Navigator host(String host) {
            this.host = host;
            return this;
        }

        public Navigator path(String path) {
            this.path = path;
            return this;
        }

        public Navigator putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Navigator putInt(String key, Integer value) {
            if (value != null) bundle.putInt(key, value);
            return this;
        }

        public Navigator requestCodeRandom() {
            requestCode = new Random().nextInt(0xffff) + 1;
            return this;
        }

        /** Completes once the activity has been started. */
        public Completable call() {
            return Completable.create(emitter -> navigate(null, emitter::onComplete, emitter::onError));
        }

        /** Gives what the started activity answers when it finishes. */
        public Single<ActivityResult> activityResultCall() {
            return Single.create(emitter -> navigate(emitter::onSuccess, null, emitter::onError));
        }

        private void navigate(Consumer<ActivityResult> onResult, Runnable onStarted, Consumer<Throwable> onError) throws Exception {
            RouterBean route = path == null ? null : RouterCenter.getInstance().find(host, path);
            if (route == null) {
                onError.accept(new IllegalArgumentException("no route for " + host + "/" + path));
                return;
            }
            List<RouterInterceptor> interceptors = new ArrayList<>();
            for (String name : route.getInterceptorNames()) {
                RouterInterceptor interceptor = InterceptorCenter.getInstance().create(name);
                if (interceptor == null) {
                    onError.accept(new IllegalStateException("no interceptor named " + name));
                    return;
                }
                interceptors.add(interceptor);
            }
            RouterInterceptor.Callback callback = error -> {
                try {
                    onError.accept(error);
                } catch (Exception ignored) {
                }
            };
            RouterInterceptor start = chain -> {
                RouterRequest request = chain.request();
                Intent intent = new Intent(request.context, route.getTargetClass()).putExtras(request.bundle);
                if (onResult == null) {
                    if (!(request.context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    request.context.startActivity(intent);
                    onStarted.run();
                } else {
                    launchForResult((ComponentActivity) request.context, intent, onResult);
                }
            };
            interceptors.add(start);
            RouterRequest request = new RouterRequest(context, host, path, bundle);
            new RealChain(interceptors, 0, request, callback).proceed(request);
        }

        private void launchForResult(ComponentActivity activity, Intent intent, Consumer<ActivityResult> onResult) {
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> started = activity.getActivityResultRegistry().register(
                    "router-" + launches.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        try {
                            onResult.accept(new ActivityResult(requestCode, result.getResultCode(), result.getData()));
                        } catch (Exception ignored) {
                        }
                    });
            launcher[0] = started;
            started.launch(intent);
        }
    }

    private static class RealChain implements RouterInterceptor.Chain {
        private final List<RouterInterceptor> interceptors;
        private final int index;
        private final RouterRequest request;
        private final RouterInterceptor.Callback callback;

        RealChain(List<RouterInterceptor> interceptors, int index, RouterRequest request, RouterInterceptor.Callback callback) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.callback = callback;
        }

        @Override
        public RouterRequest request() {
            return request;
        }

        @Override
        public void proceed(RouterRequest next) {
            try {
                interceptors.get(index).intercept(new RealChain(interceptors, index + 1, next, callback));
            } catch (Exception e) {
                callback.onError(e);
            }
        }

        @Override
        public RouterInterceptor.Callback callback() {
            return callback;
        }
    }
}
