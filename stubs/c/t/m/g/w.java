// Stand-in for an internal type of the Tencent location SDK: base of the motion classifiers (see z).
package c.t.m.g;

public abstract class w {

    /** The classifier's name. */
    public abstract String b();

    public abstract void a();

    public abstract void c();

    public abstract void d();

    /** A feature vector from a window of sensor samples. */
    public abstract double[] a(double[][] inputs);

    /** Class probabilities of a feature vector. */
    public abstract double[] a(double[] features);
}
