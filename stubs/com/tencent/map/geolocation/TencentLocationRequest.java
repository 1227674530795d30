// Stand-in for the Tencent location SDK: the options of a location request.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private boolean allowGPS = true;
    private boolean allowDirection;
    private long interval = 10000;
    private int requestLevel;
    private boolean indoorLocationMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Whether the GPS provider may be used besides the network one. */
    public boolean isAllowGPS() {
        return allowGPS;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    /** Kept with the request: the device stand-in has no direction sensor data. */
    public boolean isAllowDirection() {
        return allowDirection;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    /** Time between updates, in ms. */
    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** 0: position only; above 0 the fix also carries an address. */
    public int getRequestLevel() {
        return requestLevel;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    /** Kept with the request: indoor positioning is the device's own business. */
    public boolean isIndoorLocationMode() {
        return indoorLocationMode;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }

    /**
     * Positioning mode and GPS-first options are left to the device here: a request reports the first fix of
     * whichever allowed provider has one.
     */
    public TencentLocationRequest setLocMode(int locMode) {
        return this;
    }

    public TencentLocationRequest setGpsFirst(boolean gpsFirst) {
        return this;
    }

    public TencentLocationRequest setGpsFirstTimeOut(long gpsFirstTimeOut) {
        return this;
    }
}
