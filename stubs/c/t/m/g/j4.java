// Stand-in for an internal type of the Tencent location SDK: the context location requests run in.
package c.t.m.g;

import android.content.Context;

public class j4 {
    public Context a_5;
}
