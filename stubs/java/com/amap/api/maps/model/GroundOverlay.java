// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.maps.model;

/**
 * An image laid over the map within bounds, made from its options.
 */
public class GroundOverlay {

    private final GroundOverlayOptions options;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public LatLngBounds getBounds() {
        return options.bounds;
    }
}
