// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.support;

/** Makes its object once, on the first get. */
public abstract class SingletonCallable<T> implements Callable<T> {
    private T instance;

    protected abstract T getRaw();

    @Override
    public synchronized T get() {
        if (instance == null) instance = getRaw();
        return instance;
    }
}
