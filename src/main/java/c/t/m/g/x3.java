/*
 * Reports the device's active network in one of two forms. One is the upper-cased type name with
 * the subtype name in brackets. The other is one of the three states of enum a. The
 * ConnectivityManager comes from f4.b, and the no-argument overloads pass z2.a() as the context.
 */
package c.t.m.g;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class x3 {
    @Deprecated
    public static String a(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) f4.b(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeInfo = null == cm ? null : cm.getActiveNetworkInfo();

            if (activeInfo != null) {
                return activeInfo.getTypeName().toUpperCase() + "[" + activeInfo.getSubtypeName() + "]";
            }
        } catch (Throwable ignore) {
        }

        // Reached when there is no active network info, including when the manager is null, and
        // also when any call above throws.
        return "UNKNOWN";
    }

    @Deprecated
    public static a b(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) f4.b(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeInfo = null == cm ? null : cm.getActiveNetworkInfo();

            // A network that is known but not connected counts the same as having no network at
            // all.
            if (activeInfo == null || !activeInfo.isConnected()) {
                return a.NETWORK_NONE;
            }

            // a metered connection is treated as mobile, anything else as WIFI
            return cm.isActiveNetworkMetered() ? a.NETWORK_MOBILE : a.NETWORK_WIFI;
        } catch (Throwable ignore) {
            // Any exception, for example from a missing system service, is reported as no network
            // rather than passed to the caller.
            return a.NETWORK_NONE;
        }
    }

    public static String a(){
        return a(z2.a());
    }

    public static a b(){
        return b(z2.a());
    }

    public enum a {
        NETWORK_NONE,    // 无网络
        NETWORK_MOBILE,  // 移动网络
        NETWORK_WIFI    // WIFI网络
    }
}
