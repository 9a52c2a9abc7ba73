// Stand-in for the Baidu location SDK (com.baidu.location, not served): the location fix, with the members the app
// calls (written from its callers) and the setters the com.health.location stand-in fills it with.
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private String adCode;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The administrative division code of the place (e.g. "110105"), or null when unknown.
     */
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
