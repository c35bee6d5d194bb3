/*
 * Base class for drawing a route on an AMap map. It holds the map, the start and end points, and
 * every marker and polyline it adds. Subclasses set aMap, startPoint and endPoint, then draw
 * through addMarker, addPolyline and addStartEndMarkers. Those methods keep what the map returns
 * so that removeFromMap can take it all off again. zoomToSpan fits the camera to the start and end
 * points. Icons, width and colour come from getters that subclasses can override.
 */
package com.velviro.ybsjygy.activity.map.route;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.velviro.ybsjygy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 把线路画到地图上去
 */
public class RouteOverlay {

    /**
     * 地图对象类
     */
    protected AMap aMap;

    /**
     * 起点
     */
    protected LatLng startPoint;

    /**
     * 终点
     */
    protected LatLng endPoint;

    /**
     * 步骤标记是否可见
     */
    protected boolean visible = true;

    /**
     * 起点标记
     */
    protected Marker startMarker;

    /**
     * 终点标记
     */
    protected Marker endMarker;

    /**
     * 所有的marker
     */
    protected List<Marker> markers = new ArrayList<>();

    /**
     * 所有的路线
     */
    protected List<Polyline> polylines = new ArrayList<>();

    /**
     * Each of these is recycled and nulled by recycleBitmaps if it is set.
     */
    private Bitmap startBitmap, endBitmap, manBitmap, firstBitmap, secondBitmap;
    private Context context;

    public RouteOverlay(Context context) {
        this.context = context;
    }

    /**
     * 释放marker对应的图片内存资源
     */
    private void recycleBitmaps() {
        // Each bitmap is set to null after recycling, so a second call skips it rather than
        // recycling it twice.
        if (null != startBitmap) {
            startBitmap.recycle();
            startBitmap = null;
        }
        if (null != endBitmap) {
            endBitmap.recycle();
            endBitmap = null;
        }
        if (null != manBitmap) {
            manBitmap.recycle();
            manBitmap = null;
        }
        if (null != firstBitmap) {
            firstBitmap.recycle();
            firstBitmap = null;
        }
        if (null != secondBitmap) {
            secondBitmap.recycle();
            secondBitmap = null;
        }
    }

    /**
     * 去掉地图上的marker和线路，并释放图片
     */
    public void removeFromMap() {
        // The start and end markers are not in the markers list, so they are removed on their own.
        // The lists themselves are not cleared here.
        if (null != startMarker) {
            startMarker.remove();
        }
        if (null != endMarker) {
            endMarker.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline line : polylines) {
            line.remove();
        }
        recycleBitmaps();
    }

    /**
     * 添加 Marker 到地图中
     */
    protected void addMarker(MarkerOptions options) {

        if (options == null) {
            return;
        }

        // Only markers the map actually returns are kept, so removeFromMap never sees a null
        // entry.
        Marker marker = aMap.addMarker(options);
        if (marker != null) {
            markers.add(marker);
        }
    }

    /**
     * 添加 线 到地图中
     */
    protected void addPolyline(PolylineOptions options) {
        if (options == null) {
            return;
        }
        // Only polylines the map actually returns are kept, so removeFromMap never sees a null
        // entry.
        Polyline line = aMap.addPolyline(options);
        if (line != null) {
            polylines.add(line);
        }
    }

    /**
     * 起点的 Marker 图片
     */
    protected BitmapDescriptor getStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_start);
    }

    /**
     * 终点的 Marker 图片
     */
    protected BitmapDescriptor getEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_end);
    }

    protected BitmapDescriptor getManIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
    }

    /**
     * 添加起点和终点标记
     */
    protected void addStartEndMarkers() {
        // Needs aMap, startPoint and endPoint to be set first. These markers are stored in their
        // own fields, not in markers.
        startMarker = aMap.addMarker(new MarkerOptions()
                .position(startPoint).icon(getStartIcon())
                .title("起点"));
        endMarker = aMap.addMarker(new MarkerOptions().position(endPoint).icon(getEndIcon())
                .title("终点"));
    }

    public void zoomToSpan() {
        // Returns quietly until a subclass has set the start point and the map.
        if (startPoint == null) {
            return;
        }
        if (aMap == null) {
            return;
        }
        // Any failure, such as a null endPoint inside getBounds, is printed and the camera stays
        // where it is.
        try {
            LatLngBounds bounds = getBounds();
            // Pads the box by 100 pixels so that the start and end markers are not drawn right on
            // the edge of the view.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 获取包含起点和终点的范围
     */
    protected LatLngBounds getBounds() {
        // Builds the smallest box holding both points. If start and end are the same point, the
        // box has zero size.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return b.build();
    }

    /**
     * 获取路线宽度
     */
    protected float getRouteWidth() {
        // Subclasses read this through getRouteWidth when they build polylines.
        return 18f;
    }

    /**
     * 获取路线颜色
     */
    protected int getRouteColor() {
        // The route colour is a fixed green, given as a hex string.
        return Color.parseColor("#6db74d");
    }
}
