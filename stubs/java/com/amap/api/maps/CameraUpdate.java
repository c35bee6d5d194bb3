// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * A camera move: to a point and zoom, or to the centre of bounds (the zoom stays, as there is no
 * screen to fit the bounds to). Zoom is held to the map's levels, 3 to 20.
 */
public class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    CameraPosition apply(CameraPosition current) {
        if (bounds != null) {
            return CameraPosition.fromLatLngZoom(new LatLng(
                    (bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2), current.zoom);
        }
        return CameraPosition.fromLatLngZoom(target, Math.max(3, Math.min(20, zoom)));
    }
}
