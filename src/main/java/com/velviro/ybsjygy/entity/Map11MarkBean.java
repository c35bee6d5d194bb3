/*
 * Plain bean for one map point: an AMap LatLng plus name, intro, audio and icon strings and an int
 * position.
 */
package com.velviro.ybsjygy.entity;

import com.amap.api.maps.model.LatLng;

/**
 * A point of the guide map.
 */
public class Map11MarkBean {

    /**
     * Already a typed AMap LatLng, so unlike the string-coordinate beans no parsing is needed; it
     * is null until set.
     */
    private LatLng latlng;
    private String name;
    private String intro;
    /**
     * Stored as given; nothing here checks that it is non-empty.
     */
    private String audio;
    private String icon;
    /**
     * Reads 0 when never set, the same as an explicit 0.
     */
    private int position;

    public LatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
