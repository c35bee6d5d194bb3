/*
 * Shows the user's position on an AMap map, finds up to ten toilets within 1000 metres of it, and
 * lets the user pick one, plan a walk to it, or hand it to an external navigator. initLocation,
 * started from loadData, asks for a single high-accuracy fix. The location listener moves the
 * camera and starts the asynchronous POI search; that search's callback rebuilds the markers,
 * stores poiItems and highlights the first entry through showPoi. Marker taps, the popup list
 * (through the Handler) and the buttons all go through showPoi and selectedIndex, which
 * searchWalkRoute, bt_02 and ll_02 then read. Each activity lifecycle call is forwarded to the
 * MapView.
 */
package com.velviro.ybsjygy.activity.map;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.activity.map.format.RouteFormatter;
import com.velviro.ybsjygy.activity.map.route.WalkRouteOverlay;
import com.velviro.ybsjygy.util.InputMethodLeakFixer;
import com.velviro.ybsjygy.util.MapNavigator;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.view.PopupHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 地图实现类
 * 1.展示用户的地址和周围的厕所及相关信息
 * 2.获取用户的步行路径
 * 3.根据选中的厕所发起导航
 * 4.实现自定义描点
 */
public class MapActivity9 extends BaseActivity implements AMap.OnMarkerClickListener {
    /**
     * Set in initMap; onPause, onResume, onSaveInstanceState and onDestroy all forward to it and
     * would throw while it is still null.
     */
    MapView mapView = null;
    @BindView(R.id.ll_01)
    LinearLayout ll_01;

    /**
     * One marker per POI, in the same order as poiItems, so an index into one list is the same
     * index into the other. Each search result removes the old markers and clears the list before
     * addMarkers appends.
     */
    List<Marker> markers = new ArrayList<>();
    /**
     * Created only by bt_01; handler cases 1001 and 1002 dismiss it, so they assume the list was
     * opened first.
     */
    PopupWindow popupWindow;
    /**
     * Replaced by a new search object on every location fix.
     */
    PoiSearch poiSearch;
    /**
     * Start point of the walking route, set by the location listener right after it launches the
     * asynchronous POI search, so it is already in place when results arrive.
     */
    LatLonPoint userPoint;
    //textview
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    //相关属性定义
    private AMap aMap;
    private LatLng firstPoiPoint;
    /**
     * Holds the last successful walk search; only its first path is drawn.
     */
    private WalkRouteResult walkRouteResult;
    /**
     * At most one route is on the map: a new route, a switch to another marker, or a list choice
     * through code 1001 removes the previous overlay.
     */
    WalkRouteOverlay walkRouteOverlay;
    /**
     * Null until the first POI search succeeds. bt_02, bt_03, ll_02 and the handler all index
     * it, so a tap before then throws; bt_01's list shows it empty.
     */
    private ArrayList<PoiItem> poiItems;
    //当前选中的描点
    private Marker selectedMarker;

    //显示点击poi POI信息
    private void showPoi(int position, float zoom) {
        //设置文字
        tv_01.setText(poiItems.get(position).getTitle());
        tv_03.setText(poiItems.get(position).getSnippet());
        //获取poi坐标
        LatLonPoint latLonPoint = poiItems.get(position).getLatLonPoint();
        double latitude = latLonPoint.getLatitude();
        double longitude = latLonPoint.getLongitude();
        //地图移动
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        String title = poiItems.get(position).getTitle();
        // The first call creates the highlight marker at the POI and hides that POI's list marker.
        // Later calls show the list marker at the old selectedIndex again, hide the new one and
        // only move the highlight. For example, going from 0 to 3 shows markers[0], hides
        // markers[3] and moves the highlight onto 3's position.
        if (selectedMarker == null) {
            selectedMarker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_toilet_now_icon)));
            markers.get(position).setVisible(false);


        } else {
            //恢复上一个selectedmarker为其他描点
            markers.get(selectedIndex).setVisible(true);
            //隐藏当前描点
            markers.get(position).setVisible(false);
            //更新当前描点坐标
            selectedMarker.setPosition(latLng);
        }
        // Stored last because the else branch above needs the previous value to restore its
        // marker; bt_02, bt_03, ll_02 and searchWalkRoute read this new value.
        selectedIndex = position;
    }

    //描点
    private void searchToilets(AMapLocation location) {
        // Keyword search for 厕所 with no type or city filter; a page size of 10 caps each result at
        // ten POIs, and the bound below keeps them within 1000 metres of the fix.
        PoiSearch.Query query = new PoiSearch.Query("厕所", "", "");
        query.setPageSize(10);//设置每页最多10条数据
        poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                //返回poi搜索结果列表
                if (i == 1000) {
                    // 1000 is the search service's success code; any other code or an empty result
                    // is ignored, which leaves the previous markers and poiItems unchanged.
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List<LatLng> otherLatLngs = new ArrayList<>();
                        List<String> otherTitles = new ArrayList<>();
                        // Builds the coordinate list in result order, so markers[k] later matches
                        // poiItems[k]; the Log lines only trace each POI's fields.
                        for (int m = 0; m < poiResult.getPois().size(); m++) {
                            //POI信息输出
                            Log.i("TAG_MAIN", "POI 的行政区划代码和名称=" + poiResult.getPois().get(m).getAdCode() + "," + poiResult.getPois().get(m).getAdName());
                            Log.i("TAG_MAIN", "POI的所在商圈=" + poiResult.getPois().get(m).getBusinessArea());
                            Log.i("TAG_MAIN", "POI的城市编码与名称=" + poiResult.getPois().get(m).getCityCode() + "," + poiResult.getPois().get(m).getCityName());
                            Log.i("TAG_MAIN", "POI 的经纬度=" + poiResult.getPois().get(m).getLatLonPoint());
                            Log.i("TAG_MAIN", "POI的地址=" + poiResult.getPois().get(m).getSnippet());
                            Log.i("TAG_MAIN", "POI的名称=" + poiResult.getPois().get(m).getTitle());
                            Log.i("TAG_MAIN", "获取 POI 距离中心点的距离=" + poiResult.getPois().get(m).getDistance());
                            //默认添加到地图的描点
                            LatLonPoint latLonPoint = poiResult.getPois().get(m).getLatLonPoint();
                            otherLatLngs.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                            otherTitles.add(poiResult.getPois().get(m).getTitle());
                        }
                        firstPoiPoint = new LatLng(poiResult.getPois().get(0).getLatLonPoint().getLatitude(), poiResult.getPois().get(0).getLatLonPoint().getLongitude());

                        // Old markers are removed and selectedIndex is reset before adding new
                        // ones, so showPoi(0) below restores markers[0] of the new list rather
                        // than an index from the previous search that could exceed the new list's
                        // size.
                        for (Marker oldMarker : markers) {
                            oldMarker.remove();
                        }
                        markers.clear();
                        selectedIndex = 0;
                        addMarkers(otherLatLngs, otherTitles);
                        ll_01.setVisibility(View.VISIBLE);
                        ToastUtil.showToast("搜索到附近" + poiResult.getPois().size() + "个厕所信息");
                        // Must be assigned before showPoi, which reads poiItems by index.
                        poiItems = poiResult.getPois();
                        //显示第一条poi信息
                        showPoi(0, 16);
                    }


                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
                //返回poi搜索详情结果

            }
        });
        // Returns at once; onPoiSearched runs later with the result.
        poiSearch.searchPOIAsyn();
    }

    //添加描点
    private void addMarkers(List<LatLng> otherLatLngs, List<String> otherTitles) {

        // Appends and never replaces; the caller must clear markers first or the indices drift
        // away from poiItems.
        for (int i = 0; i < otherLatLngs.size(); i++) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(otherLatLngs.get(i)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_toilet_other_icon)));
            markers.add(marker);
        }
    }

    //地图初始化
    private void initMap(Bundle savedInstanceState) {
        // mapView.onCreate must receive the saved state before getMap or any other map call.
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        //获取地图控制器
        aMap = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位蓝点类型
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);

        UiSettings uiSettings = aMap.getUiSettings();
        aMap.showIndoorMap(true);
        uiSettings.setCompassEnabled(true);//指南针
        uiSettings.setScaleControlsEnabled(true);//比例尺
        uiSettings.setMyLocationButtonEnabled(true);//显示默认定位按钮
        aMap.setMyLocationEnabled(true);//显示定位层且可以触发定位

        // Every marker tap, including one on the highlight marker, goes to onMarkerClick.
        aMap.setOnMarkerClickListener(this);
    }

    private void moveToLocation(AMapLocation location) {
        int locationType = location.getLocationType();
        //获取纬度
        double latitude = location.getLatitude();
        //获取经度
        double longitude = location.getLongitude();
        //获取精度信息
        float accuracy = location.getAccuracy();
        //地址，如果option中设置isNeedAddress为false，则没有此结果
        String address = location.getAddress();
        //国家信息
        String country = location.getCountry();
        //省信息
        String province = location.getProvince();
        //城市信息
        String city = location.getCity();
        //城区信息
        String district = location.getDistrict();
        //街道信息
        String street = location.getStreet();
        //街道门牌
        String streetNum = location.getStreetNum();
        //城市编码
        String cityCode = location.getCityCode();
        //地区编码
        String adCode = location.getAdCode();
        //获取当前定位点的AOI信息
        String aoiName = location.getAoiName();
        //获取当前室内定位的建筑物Id
        String buildingId = location.getBuildingId();
        //获取当前室内定位的楼层
        String floor = location.getFloor();
        //获取GPS的当前状态
        int gpsAccuracyStatus = location.getGpsAccuracyStatus();

        //获取定位时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(location.getTime());
        df.format(date);
        //地图移动
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));

        // Searches around this same fix; the markers appear only when the asynchronous callback
        // fires.
        searchToilets(location);
    }

    /**
     * 高德定位
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    //高德定位实现监听回调接口
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            //定位成功会向onLocationChanged(AMapLocation location)方法中传入一个AMapLocation对象。
            if (location != null) {
                //定位成功AMapLocation对象中errorCode为0
                if (location.getErrorCode() == 0) {
                    // Runs before userPoint is assigned, but the search it starts is asynchronous,
                    // so userPoint is set before any POI result arrives.
                    moveToLocation(location);
                    //记录用户位置作为步行路线起点
                    userPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                } else {
                    //定位失败AMapLocation对象中errorCode不为0，可以通过查阅错误码定位错误原因。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    //初始化定位
    private void initLocation() {
        //初始化AmapLocationClient
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);//将监听注册到定位客户端中
        // The client is configured and started twice: first with clientOption (sign-in purpose,
        // stopped and started so the purpose applies), then with this locationOption, which
        // replaces it on the same client and requests one high-accuracy fix with address, a 20000
        // ms timeout and no cache.
        locationOption = new AMapLocationClientOption();
        //实例化定位参数
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != locationClient) {
            locationClient.setLocationOption(clientOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        //单次定位时返回最新的定位结果
        locationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        locationOption.setMockEnable(true);
        //请求超时时间（ms）。在仅设备模式下无效
        locationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数（单次定位）
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Message code that only makes ll_01 visible; the other codes handled are 1001 and 1002.
     */
    public static final int POIITEMS_POSITION = 0;

    /**
     * bt_01 passes this handler and code 1001 to the popup. Both list codes read "position" from
     * the message data and select that POI at zoom 26. Code 1001 also clears any drawn route,
     * while 1002 plans a walk route to the chosen POI.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            switch (msg.what) {
                case POIITEMS_POSITION:
                    ll_01.setVisibility(View.VISIBLE);
                    break;
                case 1001:
                    // Index 0 is labelled as nearest; any other index shows that POI's getDistance
                    // in metres, so a distance of 350 gives 距离350米.
                    int pos = data.getInt("position", -1);
                    if (pos == 0) {
                        tv_02.setText("离我最近");
                    } else {
                        tv_02.setText("距离" + poiItems.get(pos).getDistance() + "米");
                    }
                    showPoi(pos, 26);
                    if (walkRouteOverlay != null) {
                        walkRouteOverlay.removeFromMap();
                    }
                    popupWindow.dismiss();
                    break;
                //选中后规划步行路线
                case 1002:
                    int position = data.getInt("position", -1);
                    if (position == 0) {
                        tv_02.setText("离我最近");
                    } else {
                        tv_02.setText("距离" + poiItems.get(position).getDistance() + "米");
                    }
                    showPoi(position, 26);
                    // The old overlay is left in place here; searchWalkRoute's callback replaces
                    // it once a route arrives.
                    searchWalkRoute();
                    popupWindow.dismiss();
                    break;

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map9;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Hidden until the first POI result makes it visible.
        ll_01.setVisibility(View.GONE);
        initMap(savedInstanceState);

    }

    @Override
    protected void loadData() {
        // Starts the single location request that drives the rest of the screen.
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixInputMethodLeak(this);
        // Detaches the marker listener, stops and destroys the location client, and destroys the
        // MapView, so none of them keep calling into the finished activity.
        aMap.setOnMarkerClickListener(null);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationListener = null;
        mapView.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.bt_01, R.id.bt_02, R.id.bt_03, R.id.ll_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_02:
                // Recenters on the selected POI while keeping the current zoom level.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiItems.get(selectedIndex).getLatLonPoint().getLatitude(), poiItems.get(selectedIndex).getLatLonPoint().getLongitude()), aMap.getCameraPosition().zoom));
                break;
            case R.id.bt_01:
                // ll_01 is hidden while the list is open; in the handler, POIITEMS_POSITION is the
                // code that shows it again.
                ll_01.setVisibility(View.GONE);
                //弹窗口
                popupWindow = PopupHelper.showPoiPopup(this, R.layout.pop_list, poiItems, handler, 1001, ll_01);
                break;
            case R.id.bt_02:
                LatLonPoint latLonPoint1 = poiItems.get(selectedIndex).getLatLonPoint();
                // Hands the selected POI's latitude, longitude and title to
                // MapNavigator.showMapChooser.
                MapNavigator.showMapChooser(this, latLonPoint1.getLatitude(), latLonPoint1.getLongitude(), poiItems.get(selectedIndex).getTitle());
                break;
            case R.id.bt_03:
                searchWalkRoute();
                break;
        }
    }

    /**
     * 路线规划方法
     */
    private void searchWalkRoute() {
        // Each call creates a new RouteSearch with its own listener; only the walk callback acts,
        // and the query runs asynchronously.
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                //回调方法
                if (errorCode == 1000) {
                    // 1000 is the success code; any other code is shown to the user as a toast of
                    // the raw number.
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            walkRouteResult = result;
                            WalkPath walkPath = walkRouteResult.getPaths().get(0);
                            if (walkPath == null) {
                                return;
                            }
                            // The previous overlay is removed first so that only one route is ever
                            // drawn.
                            if (walkRouteOverlay != null) {
                                walkRouteOverlay.removeFromMap();
                            }
                            walkRouteOverlay = new WalkRouteOverlay(
                                    MapActivity9.this, aMap, walkPath,
                                    walkRouteResult.getStartPos(),
                                    walkRouteResult.getTargetPos());
                            walkRouteOverlay.drawRoute();
                            // Moves the camera so the whole route fits on screen.
                            walkRouteOverlay.zoomToSpan();
                            // Distance and duration are truncated to whole numbers before
                            // formatting, so 812.6 m becomes 812, giving a label of the form
                            // duration(distance).
                            int dis = (int) walkPath.getDistance();
                            int dur = (int) walkPath.getDuration();
                            String des = RouteFormatter.formatDuration(dur) + "(" + RouteFormatter.formatDistance(dis) + ")";
                        } else if (result != null && result.getPaths() == null) {
                            ToastUtil.showToast("对不起，没有搜索到相关数据！");
                        }
                    } else {
                        // Reached when the result or its path list is null.
                        ToastUtil.showToast("对不起，没有搜索到相关数据！");
                    }
                } else {
                    ToastUtil.showToast(String.valueOf(errorCode));
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        // Routes from the last location fix to the POI selected now.
        LatLonPoint startPoint = userPoint;
        LatLonPoint endPoint = poiItems.get(selectedIndex).getLatLonPoint();
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // 步行路线规划--参数（起点终点、步行模式）
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
        routeSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * Index of the highlighted POI in both poiItems and markers; it starts at 0, is reset to 0 on
     * each new search and is changed only by showPoi.
     */
    int selectedIndex = 0;

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap != null) {
            //点击的不是当前选中的描点时切换选中
            if (!marker.equals(selectedMarker)) {
                // A tapped marker that is not in the list falls back to index 0; the highlight
                // marker itself is excluded by the check above.
                int idx = 0;
                if (markers.contains(marker)) {
                    idx = markers.indexOf(marker);
                }
                if (idx == 0) {
                    tv_02.setText("离我最近");
                } else {
                    tv_02.setText("距离" + poiItems.get(idx).getDistance() + "米");
                }
                showPoi(idx, 26);
                if (walkRouteOverlay != null) {
                    walkRouteOverlay.removeFromMap();
                }
            }
            // Returning true consumes the tap, so the map skips its default marker handling.
            return true;
        }
        return true;
    }

    //生命周期
    @Override
    protected void onPause() {
        super.onPause();
        // The MapView needs every activity lifecycle call forwarded to keep its rendering and
        // saved state in step.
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
        // Lets the MapView store its state in the same Bundle that initMap later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
