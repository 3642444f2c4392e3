// Stand-in for the Umeng analytics SDK, which no registry here serves: analytics are not sent from here.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    /**
     * The mode is ignored here; the real SDK uses it to choose automatic or manual page tracking.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
