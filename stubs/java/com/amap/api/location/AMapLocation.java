// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A successful fix (error code 0, from GPS). The address fields come from the system properties
 * amap.address, amap.country, amap.province, amap.city, amap.district, amap.street, amap.streetNum,
 * amap.cityCode, amap.adCode, amap.aoiName, amap.buildingId and amap.floor (default: empty).
 */
public class AMapLocation extends Location {

    AMapLocation(double latitude, double longitude) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
    }

    private static String setting(String name) {
        return System.getProperty("amap." + name, "");
    }

    /**
     * Always 0 here, so no fix ever fails. The SDK gives a nonzero code when locating fails.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public int getLocationType() {
        return 1;
    }

    public int getGpsAccuracyStatus() {
        return 1;
    }

    public String getAddress() {
        return setting("address");
    }

    public String getCountry() {
        return setting("country");
    }

    public String getProvince() {
        return setting("province");
    }

    public String getCity() {
        return setting("city");
    }

    public String getDistrict() {
        return setting("district");
    }

    public String getStreet() {
        return setting("street");
    }

    public String getStreetNum() {
        return setting("streetNum");
    }

    public String getCityCode() {
        return setting("cityCode");
    }

    public String getAdCode() {
        return setting("adCode");
    }

    public String getAoiName() {
        return setting("aoiName");
    }

    public String getBuildingId() {
        return setting("buildingId");
    }

    public String getFloor() {
        return setting("floor");
    }
}
