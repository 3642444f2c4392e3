// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.cache;

import java.util.HashMap;
import java.util.Map;

/** The classes the router has loaded by name. */
public class ClassCache {
    private static final Map<String, Class<?>> classes = new HashMap<>();

    /** The class of that name, or null when the program has none. */
    public static synchronized Class<?> find(String name) {
        if (!classes.containsKey(name)) {
            Class<?> found = null;
            try {
                found = Class.forName(name);
            } catch (ClassNotFoundException ignored) {
            }
            classes.put(name, found);
        }
        return classes.get(name);
    }

    /** A new object of the named class, or null when the program has no such class. */
    public static Object newInstance(String name) {
        Class<?> clazz = find(name);
        try {
            return clazz == null ? null : clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized void clear() {
        classes.clear();
    }
}
