// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.maps.model;

/**
 * A text label on the map, made from its options.
 */
public class Text {

    private final TextOptions options;
    private boolean visible = true;

    public Text(TextOptions options) {
        this.options = options;
    }

    public String getText() {
        return options.text;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
