/*
 * Shows an AMap map centred on the latitude and longitude held in BaseApp, at zoom level 16. It
 * forwards the activity's lifecycle calls to the MapView, as the AMap SDK requires, and the back
 * button finishes the activity.
 */
package com.velviro.ybsjygy.activity.map;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;

/**
 * 地图：以用户当前位置为中心显示地图（无需参数启动）
 */
public class MapActivity extends BaseActivity {
    MapView mapView = null;
    private AMap aMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        // onCreate must reach the MapView before getMap is called, and the saved state is passed
        // on so the map can restore itself.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    @Override
    protected void loadData() {
        // The camera moves once per loadData call, using BaseApp's static fields as they are at
        // that moment; later changes to them do not move the map.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.latitude, BaseApp.longitude), 16));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed together with the activity, matching the onCreate forwarded in
        // initViews.
        mapView.onDestroy();
    }
}
