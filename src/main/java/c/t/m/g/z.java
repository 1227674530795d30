/*
 * Turns one feature vector into class probabilities from pairwise scores. For every class pair i<j
 * it scores the features against that pair's row in d plus the bias in e, and squashes the score
 * with a logistic function. It then combines the pairwise results into one normalized probability
 * per class. The class count comes from t.a; batch input is handed to c0.b.
 */
package c.t.m.g;

public class z extends w {

    /**
     * Static weights and biases shared by all instances, one row per class pair, each row with 141
     * weights.
     */
    public static double[][] d = new double[3][141];

    public static double[] e = new double[3];

    public int a;

    public double[][] b;

    public double[] c_4;

    public z() {

        a = t.a;
        b = new double[a][a];
        c_4 = new double[a];
    }

    @Override
    public String b() {
        return "SVM";
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public double[] a(double[][] inputs) {
        return c0.b(inputs);
    }

    @Override
    public double[] a(double[] features) {
        for (int i = 0; i < a - 1; i++) {
            for (int j = i + 1; j < a; j++) {
                // position of the pair (i, j) among all pairs i < j
                int index = i * a + j - (i + 2) * (i + 1) / 2;
                double score = v3.a(features, d[index]) + e[index];
                // Clipping to plus or minus 100 keeps Math.exp from overflowing below.
                if (score > 100.0) {
                    score = 100.0;
                }
                if (score < -100.0) {
                    score = -100.0;
                }
                b[i][j] = 1.0 / (1.0 + Math.exp(-score / 1.0));
                b[j][i] = 1.0 / (1.0 + Math.exp(score / 1.0));


            }
        }

        // combine the pairwise probabilities into normalized class probabilities
        double sum = 0;
        for (int i = 0; i < a; i++) {
            c_4[i] = 0.0;
            for (int j = 0; j < a; j++) {
                if (i != j) {
                    c_4[i] += 1.0 / b[i][j];
                }
            }
            // Each class gets 1/(sum of 1/b[i][j] - (a-2)). Every row is then scaled so all
            // classes sum to 1.
            c_4[i] = 1.0 / (c_4[i] - (a - 2.0));
            sum += c_4[i];
        }
        for (int i = 0; i < a; i++) {
            c_4[i] /= sum;
        }
        // The same c_4 array is returned on every call, so the next call overwrites what an
        // earlier caller holds.
        return c_4;
    }
}
