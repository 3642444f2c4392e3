// Stand-in for the Umeng analytics SDK, which no registry here serves: analytics are not sent from here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Every argument is ignored, whereas the real call starts the Umeng SDK with this key and
     * channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
