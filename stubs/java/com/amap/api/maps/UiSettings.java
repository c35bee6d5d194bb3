// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.maps;

/**
 * Keeps the map's control settings.
 */
public class UiSettings {

    /**
     * Only kept; AMap shows or hides these controls.
     */
    private boolean compassEnabled;
    private boolean scaleControlsEnabled;
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
