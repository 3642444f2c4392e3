/*
 * Marker annotation for types, with no members; SOURCE retention means it cannot be read through
 * reflection at runtime.
 */
package com.xiaojinzi.component.anno.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.SOURCE)
@Target(
        {ElementType.TYPE}
)
public @interface CheckClassName {

}
