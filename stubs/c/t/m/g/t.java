// Stand-in for an internal type of the Tencent location SDK: classifier settings.
package c.t.m.g;

public class t {
    /** Number of motion classes (three pairs for the pairwise classifier in z). */
    public static int a = 3;
}
