/*
 * Wraps lookup of a named fragment in an RxJava Single that fails with FragmentNotFoundException
 * when no fragment comes back. FragmentManager.get always runs on the main thread: a subscriber
 * already on it calls get directly, and any other thread hands off to blockingGetInChildThread.
 */
package com.xiaojinzi.component.impl.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.error.FragmentNotFoundException;
import com.xiaojinzi.component.support.Utils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

public class RxFragmentManager {

    /**
     * Nothing runs until subscription, and the thread check happens at subscribe time, so one
     * Single can take either path depending on where it is subscribed.
     */
    @NonNull
    public static Single<Fragment> with(@NonNull final String fragmentFlag, @Nullable final Bundle bundle) {
        return Single.fromCallable(new Callable<Fragment>() {
            @Override
            public Fragment call() throws Exception {
                Fragment fragment;
                if (Utils.isMainThread()) {
                    fragment = FragmentManager.get(fragmentFlag, bundle);
                } else {
                    fragment = blockingGetInChildThread(fragmentFlag, bundle);
                }
                if (fragment == null) {
                    throw new FragmentNotFoundException(fragmentFlag);
                }
                return fragment;
            }
        });
    }

    /**
     * Creates the fragment on the main thread and blocks the calling thread until it is available.
     */
    @NonNull
    public static Fragment blockingGetInChildThread(@NonNull final String fragmentFlag, @Nullable final Bundle bundle) {
        // Must not be called on the main thread, because blockingGet would hold that thread while
        // the posted action waits to run on it.
        return Single.create(new SingleOnSubscribe<Fragment>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Fragment> emitter) throws Exception {
                Utils.postActionToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the subscriber was disposed before the posted action ran, the lookup
                        // is skipped.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        Fragment fragment = FragmentManager.get(fragmentFlag, bundle);
                        if (fragment == null) {
                            // This message wraps the flag, so "mallFragment" becomes "fragmentFlag
                            // is 'mallFragment'", unlike the plain flag used in with.
                            emitter.onError(new FragmentNotFoundException("fragmentFlag is '" + fragmentFlag + "'"));
                        } else {
                            emitter.onSuccess(fragment);
                        }
                    }
                });
            }
        }).blockingGet();
    }

}
