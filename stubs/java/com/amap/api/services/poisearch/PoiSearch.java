// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The places the search server knows are given by the system property amap.pois:
 * "lat,lng,title,address;lat,lng,title,address;..." (default: none). searchPOIAsyn answers, on the
 * main thread with code 1000, those within the bound, nearest first, at most a page of them.
 */
public class PoiSearch {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's text, category and city are ignored in this stub, unlike AMap, whose server
     * matches places against them.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (String entry : System.getProperty("amap.pois", "").split(";")) {
            String[] f = entry.split(",", 4);
            if (f.length < 3) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()));
            PoiItem item = new PoiItem(String.valueOf(pois.size()), point, f[2], f.length > 3 ? f[3] : "");
            if (bound != null) {
                item.setDistance((int) AMapUtils.calculateLineDistance(
                        new LatLng(bound.center.getLatitude(), bound.center.getLongitude()),
                        new LatLng(point.getLatitude(), point.getLongitude())));
                if (item.getDistance() > bound.radius) {
                    continue;
                }
            }
            pois.add(item);
        }
        pois.sort(Comparator.comparingInt(PoiItem::getDistance));
        final ArrayList<PoiItem> page = new ArrayList<>(pois.subList(0, Math.min(query.pageSize, pois.size())));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(page), 1000);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
