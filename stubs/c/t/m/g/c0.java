// Stand-in for an internal type of the Tencent location SDK: feature extraction.
package c.t.m.g;

public class c0 {

    /** The samples of a window laid end to end as one feature vector. */
    public static double[] b(double[][] inputs) {
        int n = 0;
        for (double[] row : inputs) n += row.length;
        double[] features = new double[n];
        int i = 0;
        for (double[] row : inputs) {
            System.arraycopy(row, 0, features, i, row.length);
            i += row.length;
        }
        return features;
    }
}
