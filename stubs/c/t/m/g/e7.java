// Stand-in for an internal type of the Tencent location SDK: the pedestrian dead-reckoning engine.
// The device stand-in has no such engine, so it reports itself unavailable and gives no results.
package c.t.m.g;

public class e7 {
    private static e7 instance;

    public static synchronized e7 a(j4 context) {
        if (instance == null) instance = new e7();
        return instance;
    }

    /** Whether dead reckoning is available. */
    public boolean b() {
        return false;
    }

    /** Starts dead reckoning of the given type; 0 when started. */
    public int a(int drType) {
        return -1;
    }

    /** Stops dead reckoning. */
    public void d() {
    }

    /** The latest dead-reckoning fix (an f7), or null. */
    public Object a() {
        return null;
    }
}
