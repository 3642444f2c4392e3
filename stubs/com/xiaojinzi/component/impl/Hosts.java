// Stand-in for the xiaojinzi Component router (v1.7.7), which no registry here serves: only the members the app and its generated code call.
package com.xiaojinzi.component.impl;

/** A host's part of its generated class names: "community" is "Community". */
public class Hosts {
    public static String className(String host) {
        return Character.toUpperCase(host.charAt(0)) + host.substring(1);
    }
}
