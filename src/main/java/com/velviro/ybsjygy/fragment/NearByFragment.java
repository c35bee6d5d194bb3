/*
 * Shows places around the user on an AMap map and in a list below it, in five categories picked by
 * a radio group. One POST request in loadNearby fetches every category at once, and the first data
 * entry of the reply is kept in data. showCategory turns the chosen category into list rows. The
 * first time a category is shown, it also creates map markers with text labels. Markers, labels
 * and coordinates are cached per category in parallel lists, so later switches only change
 * visibility and move the camera. The MapView is created in initMap, and the fragment's own
 * lifecycle methods forward their calls to it.
 */
package com.velviro.ybsjygy.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.adapter.NearByAdapter;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetnearBean;
import com.velviro.ybsjygy.entity.NearByFragmentBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself in initMap as the map's marker-click and info-window-click listener.
 */
public class NearByFragment extends BaseFragment implements AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.rg_01)
    RadioGroup rg_01;
    @BindView(R.id.map)
    MapView mMapView;

    /**
     * Backing list shared with the adapter; showCategory clears and refills this same instance, so
     * replacing it with a new list would leave the adapter showing stale rows.
     */
    List<NearByFragmentBean> beans = new ArrayList<>();
    NearByAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * First entry of the last successful nearby reply; null until then, which makes showCategory
     * return without doing anything.
     */
    GetnearBean.DataBean data;
    MainActivity mainActivity;
    public AMap map;
    LatLng center;
    int page = 1;
    /**
     * Markers per category, created once on that category's first display; each stays
     * index-aligned with the matching Text and LatLng list, because addPoi appends to all three
     * together.
     */
    List<Marker> scenicMarkers = new ArrayList<>();
    List<Marker> hotelMarkers = new ArrayList<>();
    List<Marker> shoppingMarkers = new ArrayList<>();
    List<Marker> entertainmentMarkers = new ArrayList<>();
    List<Marker> foodMarkers = new ArrayList<>();
    List<Text> scenicTexts = new ArrayList<>();
    List<Text> hotelTexts = new ArrayList<>();
    List<Text> shoppingTexts = new ArrayList<>();
    List<Text> entertainmentTexts = new ArrayList<>();
    List<Text> foodTexts = new ArrayList<>();
    /**
     * Coordinates averaged by centerOf to place the camera for each category.
     */
    List<LatLng> scenicPoints = new ArrayList<>();
    List<LatLng> hotelPoints = new ArrayList<>();
    List<LatLng> shoppingPoints = new ArrayList<>();
    List<LatLng> entertainmentPoints = new ArrayList<>();
    List<LatLng> foodPoints = new ArrayList<>();
    /**
     * Camera zoom for the category on screen, set in each branch of showCategory.
     */
    float zoom = 10f;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Sets up map here, so any later step that moves the camera has a map to work on.
        initMap(savedInstanceState);
    }

    @Override
    protected void initViews() {
        adapter = new NearByAdapter(activity, beans);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        rv_01.setHasFixedSize(true);
        rv_01.setNestedScrollingEnabled(false);
        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();

        // Assumes the host is MainActivity; any other host makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) getActivity();

        // When the activity already has a location, the camera jumps to it at zoom 16 and the
        // header shows its address; this needs map to have been set by initMap.
        if (mainActivity.location != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mainActivity.location.getLatitude(), mainActivity.location
                    .getLongitude()), 16));
            tv_01.setText(mainActivity.location.getAddress() + "附近");
        }

        // Without a stored area code no request is made, so the list and the map stay empty.
        String areacode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areacode)) {
            loadNearby(areacode);
        }

        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons rb_01 to rb_05 map to category indices 0 to 4 of showCategory; any other
                // id is ignored.
                switch (checkedId) {
                    case R.id.rb_01:
                        showCategory(0);
                        break;
                    case R.id.rb_02:
                        showCategory(1);
                        break;
                    case R.id.rb_03:
                        showCategory(2);
                        break;
                    case R.id.rb_04:
                        showCategory(3);
                        break;
                    case R.id.rb_05:
                        showCategory(4);
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    // Averages the coordinates in radians and converts the mean back to degrees
    public static LatLng centerOf(List<LatLng> list) {
        // Converting to radians and back is linear, so the result equals the plain mean in
        // degrees: (30, 120) and (32, 122) give (31, 121). An empty list divides 0 by 0, giving
        // NaN for both coordinates.
        int count = list.size();
        double lats = 0., lons = 0.;
        for (LatLng loc : list) {
            lats += loc.latitude * Math.PI / 180.0;
            lons += loc.longitude * Math.PI / 180.0;
        }
        double lat = lats / count * 180.0 / Math.PI;
        double lon = lons / count * 180.0 / Math.PI;

        return new LatLng(lat, lon);
    }

    /**
     * Rebuilds the list rows for one category (0 scenic, 1 hotel, 2 shopping, 3 entertainment, 4
     * food) from data, shows only that category's markers and centres the camera on them.
     */
    private void showCategory(int position) {
        // Taps that come before the first reply arrives are ignored.
        if (data == null) return;

        // Old rows and every category's markers are cleared first, so only the chosen category
        // remains on screen.
        beans.clear();
        hideMarkers(scenicMarkers, scenicTexts);
        hideMarkers(hotelMarkers, hotelTexts);
        hideMarkers(shoppingMarkers, shoppingTexts);
        hideMarkers(entertainmentMarkers, entertainmentTexts);
        hideMarkers(foodMarkers, foodTexts);

        String logo;
        if (position == 0) {
            // first stays true until this category has markers; only then are markers, labels and
            // points created, so map objects are built once and reused on later switches.
            boolean first = scenicMarkers.size() == 0;
            for (int i = 0; i < data.getScenic().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                logo = data.getScenic().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    // Only the first of the comma-separated logo paths is used, appended to the
                    // server base; an empty logo leaves the bean's logo unset.
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(position);
                bean.setName(data.getScenic().get(i).getNAME());
                bean.setAddress(data.getScenic().get(i).getAddress());
                bean.setDistance(data.getScenic().get(i).getDistance());
                bean.setId(data.getScenic().get(i).getId());
                bean.setLat(data.getScenic().get(i).getLat());
                bean.setLon(data.getScenic().get(i).getLon());
                bean.setPhone(data.getScenic().get(i).getPhone());
                beans.add(bean);

                if (first) {
                    addPoi(data.getScenic().get(i).getNAME(), data.getScenic().get(i).getAddress(), data.getScenic().get
                            (i).getLat(), data.getScenic().get(i).getLon(), R.drawable.fragment_nearby_map_s,
                            scenicMarkers, scenicTexts, scenicPoints, Color.parseColor("#ff00CEB9"));
                }
            }

            // On later visits the cached markers are made visible again; on a first visit the
            // markers addPoi just created are already visible.
            if (!first) {
                showMarkers(scenicMarkers, scenicTexts);
            }

            // Each category has its own zoom: 10 here, 12 for shopping and 13 for the other three.
            zoom = 10f;
            // If this category returned no items, points is empty and the centre is NaN, so the
            // camera stays where it is.
            center = centerOf(scenicPoints);
        } else if (position == 1) {
            boolean first = hotelMarkers.size() == 0;
            for (int i = 0; i < data.getHotel().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                logo = data.getHotel().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(position);
                bean.setName(data.getHotel().get(i).getNAME());
                bean.setAddress(data.getHotel().get(i).getAddress());
                bean.setDistance(data.getHotel().get(i).getDistance());
                bean.setId(data.getHotel().get(i).getId());
                bean.setLat(data.getHotel().get(i).getLat());
                bean.setLon(data.getHotel().get(i).getLon());
                bean.setPhone(data.getHotel().get(i).getPhone());
                beans.add(bean);

                if (first) {
                    addPoi(data.getHotel().get(i).getNAME(), data.getHotel().get(i).getAddress(), data.getHotel().get
                            (i).getLat(), data.getHotel().get(i).getLon(), R.drawable.fragment_nearby_map_h,
                            hotelMarkers, hotelTexts, hotelPoints, Color.parseColor("#5495E8"));
                }
            }

            if (!first) {
                showMarkers(hotelMarkers, hotelTexts);
            }

            zoom = 13f;
            center = centerOf(hotelPoints);
        } else if (position == 2) {
            boolean first = shoppingMarkers.size() == 0;
            for (int i = 0; i < data.getShopping().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                logo = data.getShopping().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(position);
                bean.setName(data.getShopping().get(i).getNAME());
                bean.setAddress(data.getShopping().get(i).getAddress());
                bean.setDistance(data.getShopping().get(i).getDistance());
                bean.setId(data.getShopping().get(i).getId());
                bean.setLat(data.getShopping().get(i).getLat());
                bean.setLon(data.getShopping().get(i).getLon());
                bean.setPhone(data.getShopping().get(i).getPhone());
                beans.add(bean);

                if (first) {
                    addPoi(data.getShopping().get(i).getNAME(), data.getShopping().get(i).getAddress(), data.getShopping
                            ().get(i).getLat(), data.getShopping().get(i).getLon(), R.drawable
                            .fragment_nearby_map_shop, shoppingMarkers, shoppingTexts, shoppingPoints, Color.parseColor
                            ("#EA6183"));
                }
            }

            if (!first) {
                showMarkers(shoppingMarkers, shoppingTexts);
            }

            zoom = 12f;
            center = centerOf(shoppingPoints);
        } else if (position == 3) {
            boolean first = entertainmentMarkers.size() == 0;
            for (int i = 0; i < data.getEntertainment().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                logo = data.getEntertainment().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(position);
                bean.setName(data.getEntertainment().get(i).getNAME());
                bean.setAddress(data.getEntertainment().get(i).getAddress());
                bean.setDistance(data.getEntertainment().get(i).getDistance());
                bean.setId(data.getEntertainment().get(i).getId());
                bean.setLat(data.getEntertainment().get(i).getLat());
                bean.setLon(data.getEntertainment().get(i).getLon());
                bean.setPhone(data.getEntertainment().get(i).getPhone());
                beans.add(bean);

                if (first) {
                    addPoi(data.getEntertainment().get(i).getNAME(), data.getEntertainment().get(i).getAddress(), data
                            .getEntertainment().get(i).getLat(), data.getEntertainment().get(i).getLon(), R.drawable
                            .fragment_nearby_map_m, entertainmentMarkers, entertainmentTexts, entertainmentPoints,
                            Color.parseColor("#E546E5"));
                }
            }

            if (!first) {
                showMarkers(entertainmentMarkers, entertainmentTexts);
            }

            zoom = 13f;
            center = centerOf(entertainmentPoints);
        } else if (position == 4) {
            boolean first = foodMarkers.size() == 0;
            for (int i = 0; i < data.getFoodshop().size(); i++) {
                NearByFragmentBean bean = new NearByFragmentBean();
                logo = data.getFoodshop().get(i).getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    bean.setLogo("http://203.0.113.10:9100/" + logo.split(",")[0]);
                }
                bean.setType(position);
                bean.setName(data.getFoodshop().get(i).getNAME());
                bean.setAddress(data.getFoodshop().get(i).getAddress());
                bean.setDistance(data.getFoodshop().get(i).getDistance());
                bean.setId(data.getFoodshop().get(i).getId());
                bean.setLat(data.getFoodshop().get(i).getLat());
                bean.setLon(data.getFoodshop().get(i).getLon());
                bean.setPhone(data.getFoodshop().get(i).getPhone());
                beans.add(bean);

                if (first) {
                    addPoi(data.getFoodshop().get(i).getNAME(), data.getFoodshop().get(i).getAddress(), data
                            .getFoodshop().get(i).getLat(), data.getFoodshop().get(i).getLon(), R.drawable
                            .fragment_nearby_map_eat, foodMarkers, foodTexts, foodPoints, Color.parseColor
                            ("#E39B32"));
                }
            }

            if (!first) {
                showMarkers(foodMarkers, foodTexts);
            }

            zoom = 13f;
            center = centerOf(foodPoints);
        }

        // center comes from the cached points, so a category lands on the same spot every time it
        // is picked.
        if (!Double.isNaN(center.latitude)) map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center.latitude, center.longitude), zoom));
        // The adapter reads beans directly, so this redraws the rows refilled above.
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks the server for nearby places in all categories, using the area code and the position
     * held in BaseApp; without a network connection it shows a toast and sends nothing.
     */
    private void loadNearby(String areacode) {
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        // The loading view is dismissed in onFinish whatever the outcome, so each request pairs
        // one show with one dismiss.
        if (!loadingView.isShowing()) loadingView.show();
        TimeUtils.getTimestamp();
        HttpRequest mHttpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/appnear/getnear")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("areacode", areacode)
                .addParam("lon", String.valueOf(BaseApp.longitude))
                .addParam("lat", String.valueOf(BaseApp.latitude))
                .build();

        // The reply is parsed into GetnearBean; onError does nothing, so a failed request leaves
        // the screen as it was apart from the loading view closing.
        HttpService.request(mHttpRequest, GetnearBean.class, new HttpService.ResponseCallback<GetnearBean>() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(GetnearBean responseData) {
                responseData.getMsg();
                responseData.getStatus();
                // Only the first data entry is used; a reply without one leaves the screen as it is.
                if (responseData.getData() == null || responseData.getData().isEmpty()) return;
                data = responseData.getData().get(0);

                // Each new reply starts on the first category.
                showCategory(0);
            }

            @Override
            public void onFinish() {
                if (loadingView.isShowing()) loadingView.dismiss();
            }
        });
    }

    // Breaks the text into lines of at most lineWidth bytes in GBK encoding
    public String wrapText(int lineWidth, String sourceText) throws Exception {
        // Grows a prefix one character at a time until it exceeds lineWidth bytes, cuts before the
        // last character and recurses on the rest. With lineWidth 24 and 15 two-byte GBK
        // characters, the 13-character prefix reaches 26 bytes, so the first 12 characters form
        // one line and the other 3 form the next. Text that fits is returned unchanged, and an
        // empty string returns at once.
        for (int i = 1; i <= sourceText.length(); i++) {
            int byteLength = sourceText.substring(0, i).getBytes("GBK").length;
            if (byteLength > lineWidth) {
                sourceText = sourceText.substring(0, i - 1) + "\n" + wrapText(lineWidth, sourceText.substring(i - 1));

                break;
            }
        }

        return sourceText;
    }

    /**
     * Adds one marker whose title is the address wrapped at 24 bytes, plus a bold label with the
     * name in the category colour, and records both and the point in the category's lists. lat and
     * lon must parse as doubles, or Double.parseDouble throws NumberFormatException.
     */
    private void addPoi(String name, String address, String lat, String lon, int type, final List<Marker> markers,
                        final List<Text> texts, final List<LatLng> points, int fontColor) {
        // 配置覆盖物参数
        String address1 = "";
        // If wrapping throws, the title stays empty and the marker is still added.
        try {
            address1 = wrapText(24, address);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        Marker marker = map.addMarker(new MarkerOptions().title(address1).position(new LatLng(Double.parseDouble(lat),
                Double.parseDouble(lon))).icon(BitmapDescriptorFactory.fromResource(type)));
        TextOptions options = new TextOptions().position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)))
                .text(name).fontColor(fontColor).backgroundColor(Color.TRANSPARENT).fontSize(30).rotate(0f).align
                        (4, 32).zIndex(1f).typeface(Typeface.DEFAULT_BOLD);
        Text text = map.addText(options);

        // The three lists grow together, so index i refers to the same place in each; hideMarkers
        // and showMarkers rely on this.
        markers.add(marker);
        texts.add(text);
        points.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));
        centerOf(points);
    }

    /**
     * Hides marker i and label i together, so texts must hold at least as many entries as markers.
     */
    private void hideMarkers(List<Marker> markers, List<Text> texts) {
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(false);
            texts.get(i).setVisible(false);
        }
    }

    /**
     * Hides every category first, so only the given one ends up visible even when a caller has not
     * hidden the others.
     */
    private void showMarkers(List<Marker> markers, List<Text> texts) {
        hideMarkers(scenicMarkers, scenicTexts);
        hideMarkers(hotelMarkers, hotelTexts);
        hideMarkers(shoppingMarkers, shoppingTexts);
        hideMarkers(entertainmentMarkers, entertainmentTexts);
        hideMarkers(foodMarkers, foodTexts);

        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(true);
            texts.get(i).setVisible(true);
        }
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap is used; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the matching lifecycle calls in the same
        // way.
        mMapView.onCreate(savedInstanceState);
        map = mMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        map.setOnMarkerClickListener(this);
        map.setMyLocationStyle(myLocationStyle);
        UiSettings uiSettings = map.getUiSettings();
        map.showIndoorMap(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        map.setMyLocationEnabled(true);

        map.setOnInfoWindowClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mMapView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Tapping an open info window closes it.
        marker.hideInfoWindow();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the click to the map's default handling, so the wrapped address
        // set as title in addPoi can appear.
        return false;
    }
}
