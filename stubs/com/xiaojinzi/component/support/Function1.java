// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.support;

public interface Function1<T, R> {
    R apply(T t);
}
