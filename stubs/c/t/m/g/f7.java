// Stand-in for an internal type of the Tencent location SDK: a fix, built from an Android Location.
package c.t.m.g;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.tencent.map.geolocation.TencentLocation;

import java.util.List;

public class f7 implements TencentLocation {
    /** The fix reported when positioning failed. */
    public static final f7 k = new f7(null, null);

    private final Location location;
    private final Context geocoderContext;
    private String address;
    private boolean addressLooked;

    /** geocoderContext: where to look up the address, null for a fix without one. */
    public f7(Location location, Context geocoderContext) {
        this.location = location;
        this.geocoderContext = geocoderContext;
    }

    @Override
    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    @Override
    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    @Override
    public long getTime() {
        return location == null ? 0 : location.getTime();
    }

    @Override
    public String getProvider() {
        return location == null ? null : location.getProvider();
    }

    /** Looked up with Android's Geocoder on first use. */
    @Override
    public synchronized String getAddress() {
        if (!addressLooked && location != null && geocoderContext != null && Geocoder.isPresent()) {
            addressLooked = true;
            try {
                @SuppressWarnings("deprecation")
                List<Address> found = new Geocoder(geocoderContext).getFromLocation(getLatitude(), getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) text.append(a.getAddressLine(i));
                    address = text.toString();
                }
            } catch (Exception ignored) {
                // no address for this fix
            }
        }
        return address;
    }
}
