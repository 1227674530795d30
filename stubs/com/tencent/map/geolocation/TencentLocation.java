// Stand-in for the Tencent location SDK: one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    /** The error code of a successful fix. */
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    /** A readable address of the position, or null when none is known. */
    String getAddress();

    /** When the fix was taken, in ms since the epoch. */
    long getTime();

    /** "gps" or "network". */
    String getProvider();
}
