// Stand-in for the Tencent location SDK: reports the positions Android's LocationManager gives (GPS and network providers).
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import c.t.m.g.f7;
import c.t.m.g.z2;

public class TencentLocationManager {
    /** Dead-reckoning type for walking. */
    public static final int DR_TYPE_WALK = 1;
    /** Return codes of the request methods. */
    private static final int REQUEST_OK = 0;
    private static final int REQUEST_NO_PROVIDER = 1;
    private static final int REQUEST_NO_PERMISSION = 2;
    private static final int REQUEST_PRIVACY_NOT_AGREED = 3;

    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, Registration> registrations = new HashMap<>();
    private int coordinateType;

    private TencentLocationManager(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new TencentLocationManager(app != null ? app : context);
            z2.a(instance.context);
        }
        return instance;
    }

    /** No request is served until the user has agreed to the privacy terms. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    /** The coordinate system asked for; fixes carry the coordinates the device reports. */
    public int getCoordinateType() {
        return coordinateType;
    }

    public void setCoordinateType(int coordinateType) {
        // The value is only stored: the Tencent SDK converts its fixes to the chosen system,
        // GCJ-02 by default, while fixes here keep the WGS-84 coordinates of Android's providers.
        this.coordinateType = coordinateType;
    }

    /** Reports fixes every request interval on the calling thread's looper, starting with the last known one. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper();
        return requestLocationUpdates(request, listener, looper != null ? looper : Looper.getMainLooper());
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return start(request, listener, looper, false);
    }

    /** Reports the next new fix once. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return start(request, listener, looper, true);
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Registration registration = registrations.remove(listener);
        if (registration != null) locationManager.removeUpdates(registration);
    }

    private synchronized int start(TencentLocationRequest request, TencentLocationListener listener, Looper looper, boolean single) {
        if (!userAgreePrivacy) return REQUEST_PRIVACY_NOT_AGREED;
        if (listener == null || locationManager == null) return REQUEST_NO_PROVIDER;
        removeUpdates(listener);
        Registration registration = new Registration(request, listener, single);
        Location lastKnown = null;
        boolean any = false;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (provider.equals(LocationManager.GPS_PROVIDER) && !request.isAllowGPS()) continue;
                if (!locationManager.getAllProviders().contains(provider)) continue;
                locationManager.requestLocationUpdates(provider, single ? 0 : request.getInterval(), 0f, registration, looper);
                any = true;
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (lastKnown == null || last.getTime() > lastKnown.getTime())) lastKnown = last;
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(registration);
            return REQUEST_NO_PERMISSION;
        }
        if (!any) return REQUEST_NO_PROVIDER;
        registrations.put(listener, registration);
        if (!single && lastKnown != null) {
            Location first = lastKnown;
            new Handler(looper).post(() -> registration.onLocationChanged(first));
        }
        return REQUEST_OK;
    }

    /**
     * Only successful fixes are forwarded: onStatusUpdate is never called and no error reaches
     * onLocationChanged in this stub, whereas the Tencent SDK reports GPS, Wi-Fi and cell states
     * and failed fixes through them.
     */
    private final class Registration implements LocationListener {
        private final TencentLocationRequest request;
        private final TencentLocationListener listener;
        private final boolean single;

        Registration(TencentLocationRequest request, TencentLocationListener listener, boolean single) {
            this.request = request;
            this.listener = listener;
            this.single = single;
        }

        @Override
        public void onLocationChanged(Location location) {
            synchronized (TencentLocationManager.this) {
                if (registrations.get(listener) != this) return;
                if (single) removeUpdates(listener);
            }
            f7 fix = new f7(location, request.getRequestLevel() > 0 ? context : null);
            listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
        }
    }
}
