// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.bean;

import java.util.Collections;
import java.util.List;

/** A route: the activity it starts and the interceptors it runs first. */
public class RouterBean {
    private String desc;
    private Class<?> targetClass;
    private List<String> interceptorNames = Collections.emptyList();

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setInterceptorNames(List<String> interceptorNames) {
        this.interceptorNames = interceptorNames;
    }

    public List<String> getInterceptorNames() {
        return interceptorNames;
    }
}
