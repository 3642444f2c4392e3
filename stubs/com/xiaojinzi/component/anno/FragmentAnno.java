// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface FragmentAnno {
    String value();
}
