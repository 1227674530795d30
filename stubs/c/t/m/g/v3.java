// Stand-in for an internal type of the Tencent location SDK: vector maths.
package c.t.m.g;

public class v3 {

    /** Dot product over the shorter of the two vectors. */
    public static double a(double[] x, double[] w) {
        double sum = 0;
        for (int i = 0; i < Math.min(x.length, w.length); i++) sum += x[i] * w[i];
        return sum;
    }
}
