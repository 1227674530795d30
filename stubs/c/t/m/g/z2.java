// Stand-in for an internal type of the Tencent location SDK: holder of the application context.
package c.t.m.g;

import android.content.Context;

public class z2 {
    private static Context context;

    /** Set by TencentLocationManager.getInstance. */
    public static void a(Context c) {
        context = c.getApplicationContext();
    }

    /** The application context, null until set. */
    public static Context a() {
        return context;
    }
}
