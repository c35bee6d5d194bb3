/*
 * Draws one walking path from a route search onto the map. Each step gets a marker at its first
 * point, and all step points join into one polyline in step order. The start and end markers are
 * added too. drawRoute builds fresh line options, walks the steps, then adds the markers and the
 * line through the base class, so that removeFromMap can clear them.
 */
package com.velviro.ybsjygy.activity.map.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

public class WalkRouteOverlay extends RouteOverlay {

    /**
     * Collects the points of every step. It is only handed to the map once, by drawPolyline, after
     * all steps are added.
     */
    private PolylineOptions polylineOptions;
    private WalkPath walkPath;
    private BitmapDescriptor markerIcon = null;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path,
                            LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = amap;
        walkPath = path;
        startPoint = LatLngUtils.toLatLng(start);
        endPoint = LatLngUtils.toLatLng(end);
    }

    private void addStepPolyline(WalkStep step) {
        // Appends this step's points after the points already collected, so the single line
        // follows the steps in order.
        polylineOptions.addAll(LatLngUtils.toLatLngList(step.getPolyline()));
    }

    private void addStepMarker(WalkStep step, LatLng point) {
        // The marker's title shows the step's action and road, and the instruction appears as the
        // snippet. The marker is centred on its point and hidden when visible is false.
        addMarker(new MarkerOptions()
                .position(point)
                .title("方向:" + step.getAction() + "\n道路:" + step.getRoad())
                .snippet(step.getInstruction()).visible(visible).anchor(0.5f, 0.5f)
                .icon(markerIcon));
    }

    private void initOptions() {
        //添加自定义图标
        if (markerIcon == null) {
            markerIcon = getManIcon();
        }

        // Fresh options on each call, so a second drawRoute does not extend the old line with
        // repeated points.
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getRouteColor()).width(getRouteWidth());
    }

    private void drawPolyline() {
        addPolyline(polylineOptions);
    }

    public void drawRoute() {
        initOptions();
        try {
            List<WalkStep> walkPaths = walkPath.getSteps();
            for (WalkStep walkPath : walkPaths) {
                // A step with an empty polyline throws here. The catch then stops drawing, so the
                // markers added before it stay but no line is drawn.
                addStepMarker(walkPath, LatLngUtils.toLatLng(walkPath.getPolyline().get(0)));
                addStepPolyline(walkPath);
            }
            // The start and end markers go on after the step markers, and the line is added last,
            // once every step's points are in.
            addStartEndMarkers();
            drawPolyline();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
