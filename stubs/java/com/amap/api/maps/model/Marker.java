// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

/**
 * A marker on the map, made from its options.
 */
public class Marker {

    private final MarkerOptions options;
    private LatLng position;
    private boolean visible;
    private boolean removed;
    private Animation animation;

    public Marker(MarkerOptions options) {
        this.options = options;
        position = options.position;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return options.title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        return animation != null;
    }

    public void hideInfoWindow() {
        // No info window is drawn.
    }

    public void remove() {
        removed = true;
    }

    public void destroy() {
        remove();
    }

    public boolean isRemoved() {
        return removed;
    }
}
