// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.services.core;

/**
 * A place found by the search: its point, name (title) and address (snippet), and its distance in
 * metres from the search's centre. The district and city fields are the search server's and are
 * empty here.
 */
public class PoiItem {

    private final String id;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private int distance = -1;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getAdCode() {
        return "";
    }

    public String getAdName() {
        return "";
    }

    public String getBusinessArea() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getCityName() {
        return "";
    }
}
