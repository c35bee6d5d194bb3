// Stand-in for the AMap SDK (which no registry serves; its map is a native renderer, its location a
// device, its search a server), written from the app's calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The device's place is given by the system properties amap.latitude and amap.longitude (default:
 * 41.6, 115.4, where the app starts). startLocation reports it to the listener on the main thread;
 * stopLocation drops a report not yet delivered; onDestroy also drops the listener.
 */
public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * One fix per call. The SDK repeats at the set interval unless told to locate once.
     */
    public void startLocation() {
        final AMapLocation location = new AMapLocation(
                Double.parseDouble(System.getProperty("amap.latitude", "41.6")),
                Double.parseDouble(System.getProperty("amap.longitude", "115.4")));
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
