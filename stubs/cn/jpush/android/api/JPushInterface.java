// Stand-in for the JPush SDK (cn.jpush.android), which no registry here serves: a push service
// that cannot be reached here; it keeps this device's registration id and does nothing else.
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

public class JPushInterface {
    private static boolean debug;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    /** This device's id for push messages. */
    public static String getRegistrationID(Context context) {
        // Returns ANDROID_ID, where the real SDK returns an id that the JPush server assigns.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
