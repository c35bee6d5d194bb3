/*
 * Converts search-service LatLonPoint coordinates into map LatLng objects, one at a time or as a
 * list in the same order.
 */
package com.velviro.ybsjygy.activity.map.route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

class LatLngUtils {

    public static int DEFAULT_SIZE = 2048;

    public static LatLng toLatLng(LatLonPoint p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }

    /**
     * Returns a fresh list, which is empty for an empty input.
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> src) {
        final ArrayList<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint p : src) {
            latLngs.add(toLatLng(p));
        }
        return latLngs;
    }
}
