/*
 * Tests whether a latitude and longitude lie inside one fixed border polygon. The static
 * initializer scans the vertex table a once, computing the bounding box into b, c, d and e and
 * copying each vertex into list f. The public check a first rejects points outside that box, then
 * runs a ray-casting count over the edges in f. All state is static and is built once, when the
 * class loads.
 */
package c.t.m.g;

import java.util.ArrayList;
import java.util.List;

public class y2 {

    // bounding box of the border polygon: min longitude, min latitude, max longitude, max latitude
    public static double b = 360 ;
    /**
     * The starting values 360 and -360 lie outside any valid degree range, so the first vertex
     * always replaces them.
     */
    public static double c = 360;
    public static double d = -360;
    public static double e = -360;
    // border polygon vertices as {latitude, longitude}
    public static double[][] a = new double[][]{
            new double[]{53.540307, 122.380829}, new double[]{53.399707, 120.821285}, new double[]{52.749594, 119.919891},
            new double[]{49.951220, 116.580048}, new double[]{47.901614, 115.437469}, new double[]{47.070122, 118.381805},
            new double[]{45.213004, 112.009735}, new double[]{42.714732, 107.834930}, new double[]{42.779275, 100.100555},
            new double[]{42.908160, 96.497040}, new double[]{44.433780, 95.442352}, new double[]{45.614037, 91.091766},
            new double[]{47.606163, 91.003876}, new double[]{49.439557, 87.180634}, new double[]{47.398349, 82.961884},
            new double[]{44.964798, 79.753876}, new double[]{42.358544, 79.885712}, new double[]{40.513799, 73.689423},
            new double[]{36.562600, 73.758774}, new double[]{33.760882, 76.457977}, new double[]{31.989442, 77.688446},
            new double[]{28.497661, 84.280243}, new double[]{27.166695, 88.394279}, new double[]{26.755421, 92.118645},
            new double[]{27.936181, 97.379379}, new double[]{24.166802, 97.115707}, new double[]{21.350781, 99.972153},
            new double[]{21.105000, 101.707993}, new double[]{23.120154, 105.355453}, new double[]{21.915019, 106.646605},
            new double[]{21.350781, 107.684555}, new double[]{16.762468, 109.002914}, new double[]{18.729502, 111.174774},
            new double[]{21.268900, 112.782211}, new double[]{22.998852, 117.176743}, new double[]{25.019304, 119.973391},
            new double[]{27.117813, 120.890121}, new double[]{27.761330, 121.821041}, new double[]{30.097613, 123.451653},
            new double[]{33.155948, 120.999985}, new double[]{35.209722, 120.143051}, new double[]{36.914764, 122.913322},
            new double[]{39.842286, 124.273911}, new double[]{41.294317, 128.272934}, new double[]{42.815551, 131.197872},
            new double[]{45.026950, 133.172836}, new double[]{48.048710, 135.040512}, new double[]{48.618385, 134.337387},
            new double[]{47.886881, 131.700668}, new double[]{49.196064, 130.536118}, new double[]{50.708634, 127.613754},
            new double[]{53.133590, 125.833969}, new double[]{53.657661, 123.329086}
    };
    /**
     * Vertex objects in table order, filled by the static block.
     */
    public static List<a> f = new ArrayList<>();

    static{
        // Runs after the field initializers above because it follows them in the source, so the
        // table and the 360 and -360 sentinels are already set.
        a();
    }

    /**
     * Appends to f on each call, so it is meant to run once; the static block does that.
     */
    public static void a(){
        for(int k=0;k<a.length;k++){
            double[] p = a[k];
            double lat = p[0];
            double lon = p[1];
            if (lat < c) {
                c = lat;
            }
            if (lat > e) {
                e = lat;
            }
            if (lon < b) {
                b = lon;
            }
            if (lon > d) {
                d = lon;
            }
            f.add(new a(lat, lon));
        }
    }

    // ray casting: an odd number of crossed edges means the point is inside
    public static boolean b(double lat, double lon){
        int count = 0;
        a p1 = f.get(0);
        int n = f.size();
        // Letting i reach n makes i % n wrap to 0, which adds the closing edge from the last
        // vertex back to the first.
        for (int i = 1; i <= n; i++) {
            a p2 = f.get(i % n);

            // 判断线段两端点是否在射线两侧
            if (lat > Math.min(p1.a(), p2.a()) && lat <= Math.max(p1.a(), p2.a())
                    && lon <= Math.max(p1.b(), p2.b()) && p1.a() != p2.a()) {

                //（算交点的坐标）
                double cross = (lat - p1.a()) * (p2.b() - p1.b()) / (p2.a() - p1.a()) + p1.b();
                // The ray runs toward larger longitude, so the edge counts when the point lies
                // west of the crossing or on it. A vertical edge counts directly, since lon is
                // already at most its longitude.
                if(p1.b() == p2.b() || lon <= cross) {
                    count++;
                }
            }
            p1 = p2;
        }
        return !(count % 2 == 0);
    }

    public static boolean a(double latitude, double longitude) {
        // Cheap rejection first: with c at 16.762468, the lowest vertex latitude, a point at
        // latitude 10, longitude 110 fails here and never reaches the edge loop.
        if ((latitude >= c) && (longitude >= b) && (latitude <= e) && (longitude <= d)) {
            // inside the bounding box, check more detail
            if(b(latitude, longitude)) {
                return true;
            }
        }
        return false;
    }

    public static class a{

        // latitude
        public double a;

        // longitude
        public double b;

        public a(double latitude, double longitude) {
            super();
            this.a = latitude;
            this.b = longitude;
        }

        public double a() {
            return a;
        }

        public double b() {
            return b;
        }

    }
}
