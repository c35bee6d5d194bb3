/*
 * Flat bean for one place: an int type plus the same name, address, id, logo, lat, lon, phone and
 * distance fields as GetnearBean's ItemBean, but with a lower-case name field.
 */
package com.velviro.ybsjygy.entity;

/**
 * One place of the nearby list.
 */
public class NearByFragmentBean {

    /**
     * ItemBean has no such field, so if places from GetnearBean's five lists are merged into this
     * type, type is where their kind can be kept; it reads 0 when never set.
     */
    private int type;
    private String name;
    private String address;
    private String id;
    private String logo;
    /**
     * lat and lon stay strings and need parsing for map use; distance, by contrast, is already a
     * double.
     */
    private String lat;
    private String lon;
    private String phone;
    /**
     * Defaults to 0.0 when never set, which a sort by distance would put first.
     */
    private double distance;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
