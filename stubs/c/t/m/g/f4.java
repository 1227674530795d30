// Stand-in for an internal type of the Tencent location SDK: system service lookup.
package c.t.m.g;

import android.content.Context;

public class f4 {

    /** The named system service of the application context, or null. */
    public static Object b(String serviceName) {
        Context context = z2.a();
        return context == null ? null : context.getSystemService(serviceName);
    }
}
