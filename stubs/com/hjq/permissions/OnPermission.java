// Stand-in for XXPermissions (com.hjq.permissions, the pre-10 API), which no registry here serves: only the members the app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** Some or all were granted; isAll when every one asked for was. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some were denied; quick when Android will not ask again (denied for good). */
    void noPermission(List<String> denied, boolean quick);
}
