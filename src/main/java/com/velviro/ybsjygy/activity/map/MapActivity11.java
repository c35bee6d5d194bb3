/*
 * Shows a scenic area's guide map. loadData reads the "id" extra and sends one POST for the area's
 * detail. Its success callback draws a picture overlay between two corner coordinates, fills the
 * bottom info panel, builds scenic, door, wc and park markers with text labels, and adds hidden
 * route polylines. markBeans is the shared index space: entry 0 is the area itself and entries
 * 1..n are spots, and marker titles, currentIndex, the list popup and the player popup all address
 * that list. A spot tap, a list row or the previous/next buttons set audioUrl and currentIndex
 * with switching true, then togglePlayback pauses, resumes or rebuilds the one MediaPlayer while a
 * background task reports its position once a second.
 */
package com.velviro.ybsjygy.activity.map;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.LoginActivity;
import com.velviro.ybsjygy.activity.WebViewActivity1;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.activity.complain.OnlineComplainActivity;
import com.velviro.ybsjygy.activity.scenic.ScenicSpotDetailsActivity4;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ImageUtils;
import com.velviro.ybsjygy.util.Logger;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.FormatUtil;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.entity.Map11Bean2;
import com.velviro.ybsjygy.entity.Map11MarkBean;
import com.velviro.ybsjygy.view.PopupHelper;
import com.velviro.ybsjygy.view.RouteChoiceAdapter;
import com.velviro.ybsjygy.view.MarkListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//导览地图
public class MapActivity11 extends BaseActivity implements AMap.OnMarkerClickListener {
    @BindView(R.id.iv_play_back)
    ImageView iv_play_back;//播放背景图
    @BindView(R.id.iv_play_botton)
    ImageView iv_play_botton;//播放或暂停
    @BindView(R.id.iv_03)
    ImageView iv_list;

    @BindView(R.id.iv_02)
    ImageView iv_02;
    @BindView(R.id.ll_01)
    LinearLayout ll_01;

    @BindView(R.id.ll_03)
    LinearLayout ll_03;
    @BindView(R.id.ll_10)
    LinearLayout ll_10;
    @BindView(R.id.tv_01)
    TextView tv_01;//景点名称
    @BindView(R.id.tv_02)
    TextView tv_02;//景点简介
    /**
     * Views from the player popup; they stay null until showPlayerPopup first inflates it, which
     * is why the progress handler and onPrepared check them before use.
     */
    ImageView coverView;//播放背景图
    TextView nameView;//景点名称
    TextView introView;//景点简介
    TextView durationView;//时长
    TextView currentTimeView;//当前播放进度
    ProgressBar progressBar;//播放进度
    ImageView audioIcon;//播放按钮
    /**
     * Each popup is rebuilt every time it opens; bottomPopup is shared by the route and language
     * popups, so it refers to whichever of those opened last.
     */
    PopupWindow listPopup;
    PopupWindow playerPopup;
    PopupWindow mapTypePopup;
    PopupWindow bottomPopup;
    /**
     * Created lazily in startProgressThread and created again there if it has been shut down;
     * onDestroy shuts it down.
     */
    ExecutorService executor;//更新播放进度的线程池
    MapView mapView = null;
    /**
     * Index 0 is the scenic area itself with a null position; indexes 1..n are spots whose
     * getPosition equals their index here. Marker titles, currentIndex and the getPosition of
     * searchResults entries all refer to this list.
     */
    List<Map11MarkBean> markBeans = new ArrayList<>();
    /**
     * Filtered view of markBeans shown by the list popup; it holds the same bean objects, so
     * getPosition maps a row back to a markBeans index.
     */
    List<Map11MarkBean> searchResults = new ArrayList<>();
    List<Map11MarkBean> doorBeans = new ArrayList<>();
    List<Map11MarkBean> wcBeans = new ArrayList<>();
    List<Map11MarkBean> parkBeans = new ArrayList<>();
    MarkListAdapter markAdapter;
    /**
     * Shifted by one against markBeans: scenicMarkers.get(k) belongs to markBeans.get(k + 1),
     * because the area entry at 0 has no position and gets no marker. Each marker list has the
     * same length and order as its Text list.
     */
    List<Marker> scenicMarkers = new ArrayList<>();
    List<Marker> doorMarkers = new ArrayList<>();
    List<Marker> wcMarkers = new ArrayList<>();
    List<Marker> parkMarkers = new ArrayList<>();
    /**
     * Text labels in the same order as the matching marker list; hideMarkers and showMarkers index
     * both lists with one counter.
     */
    List<Text> scenicTexts = new ArrayList<>();
    List<Text> doorTexts = new ArrayList<>();
    List<Text> wcTexts = new ArrayList<>();
    List<Text> parkTexts = new ArrayList<>();
    private AMap aMap;
    /**
     * Blue marker drawn over the chosen spot, titled with its markBeans index; the spot's own
     * scenic marker stays hidden while this one exists.
     */
    private Marker selectedMarker;                      // 选中点
    /**
     * Second marker at the same spot, under selectedMarker, carrying the pulsing animation; shown
     * while audio plays and hidden on pause.
     */
    private Marker pulseMarker;//脉冲点
    /**
     * Index into markBeans of the entry whose audio and text are current; 0 means the area itself.
     */
    int currentIndex = 0;//当前播放的位置
    String audioUrl = "";//当前播放的url
    public MediaPlayer mediaPlayer;//播放
    /**
     * Receives the downloaded overlay picture on the main thread; msg.obj must be a Bitmap, and
     * scenicResult must already be set because showMapOverlay reads the corner coordinates from
     * it.
     */
    Handler bitmapHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bitmap bitmap = (Bitmap) msg.obj;
            int widthBitmap = bitmap.getWidth();
            int heightBitmap = bitmap.getHeight();
            showMapOverlay(bitmap);// 显示地图覆盖层
        }
    };
    /**
     * msg.what carries the player position in milliseconds and feeds both the progress bar, whose
     * max is the duration in the same unit, and the elapsed-time text.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Progress messages can arrive before the player popup has ever been opened, while
            // these views are still null; such messages are dropped.
            if (progressBar != null && currentTimeView != null) {
                progressBar.setProgress(msg.what);
                currentTimeView.setText(FormatUtil.formatSeconds(msg.what));
            }
        }
    };
    private Map11Bean2.ResultBean scenicResult;//景区详情
    //返回的总时长
    int duration = 0;
    int languageIndex = 0;//语言选项
    ImageView languageIcon1;//第一个语言选项图标
    ImageView languageIcon2;//第二个语言选项图标
    /**
     * One polyline per route, in server order; routeLines.get(k) matches routeChoices.get(k + 1)
     * because choice 0 is the "none" entry.
     */
    List<Polyline> routeLines = new ArrayList<>();//所有路线
    List<ChoiceBean> routeChoices = new ArrayList<>();//路线选项
    /**
     * Set true before togglePlayback to make it drop the current player and prepare audioUrl anew
     * instead of pausing or resuming; togglePlayback resets it to false.
     */
    boolean switching = false;//切换景点重新播放
    /**
     * Matches the radio buttons 1 to 5 in the map type popup; 2 is the default and agrees with the
     * scenic-only display that loadSpots sets up.
     */
    int choiceIndex = 2;//地图标记选项 默认景区内
    boolean autoMode = false;//自动模式
    String scenicId = "";

    //添加选中的标记
    private void addSelectedMarkers(int i) {
        // Both markers carry index i as title, so onMarkerClick and the list click can recover the
        // spot; zIndex 2 keeps the blue icon above the zIndex 1 pulse marker. markBeans.get(i)
        // must have a position, so i must be at least 1.
        selectedMarker = aMap.addMarker(new MarkerOptions().position(markBeans.get(i).getLatlng()).zIndex(2).title(String.valueOf(i)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map11_mark_icon_scenic_blue)));
        pulseMarker = aMap.addMarker(new MarkerOptions().position(markBeans.get(i).getLatlng()).zIndex(1).title(String.valueOf(i)).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.map11_mark_icon_scenic_blue_back)));
        startMarkerAnimation();// 开始Marker动画
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map11;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The map is set up here, but the scenic data is fetched later in loadData, so every
        // drawing method relies on aMap already being non-null.
        initMap(savedInstanceState);
    }

    /**********************************************************************地图配置******************************************************************/

    /**
     * 加载地图
     *
     * @param savedInstanceState
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        // MapView needs the activity lifecycle forwarded to it: onCreate here, then onResume,
        // onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);// 隐藏缩放控件
        uiSettings.setMyLocationButtonEnabled(false);//隐藏定位按钮
        aMap.setOnMarkerClickListener(this);
        // Starts at the app-wide coordinates at zoom 11 until the scenic detail arrives and
        // showMapOverlay recenters the camera.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.latitude,
                BaseApp.longitude), 11));//移动到默认坐标
    }

    /**
     * 显示地图覆盖层
     *
     * @param bitmap
     */
    private void showMapOverlay(Bitmap bitmap) {
        // The corner strings are parsed with Double.parseDouble, so a null or non-numeric value
        // from the server throws here on the main thread.
        double leftLat = Double.parseDouble(scenicResult.getLeft_top_lat());
        double leftLon = Double.parseDouble(scenicResult.getLeft_top_lng());
        double rightLat = Double.parseDouble(scenicResult.getRight_bottom_lat());
        // The center is the midpoint of the two corners: a top-left latitude of 30.2 and a
        // bottom-right latitude of 30.0 give (30.2 - 30.0) / 2 + 30.0 = 30.1, and longitudes work
        // the same way; the zoom comes from the server.
        double rightLon = Double.parseDouble(scenicResult.getRight_bottom_lng());
        //移动至地图中心
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((leftLat - rightLat) / 2 + rightLat, (leftLon - rightLon) / 2 + rightLon), scenicResult.getZoom()));
        // 用左上角和右下角的经纬度创建地图范围
        LatLngBounds bounds = new LatLngBounds.Builder().include(new LatLng(leftLat, leftLon)).include(new LatLng(rightLat, rightLon)).build();
        // 叠加地图图片
        aMap.addGroundOverlay(new GroundOverlayOptions().
                anchor(0.5f, 0.5f)//表示将固定图标在图片坐中心
                .transparency(0)//透明 1表示完全透明  0表示不透明
                .zIndex(0)
                .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                .positionFromBounds(bounds));
    }

    /***********************************************************************景区详情***********************************************************************************/

    /**
     * 加载景区详情
     *
     * @param scenicId 景区id
     */
    private void loadScenicDetail(String scenicId) {
        // Without a network the request is skipped entirely, so nothing is drawn on the map and
        // the loading dialog never appears.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        // Success means errorCode 1 with a non-null result; onFinish dismisses the dialog after
        // success or failure, and onError does nothing beyond that.
        HttpService.request(new HttpRequest.Builder()
                .url("http://203.0.113.10:9300/mobile/scenic/getscenicdetail.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("id", scenicId)
                .build(), Map11Bean2.class, new HttpService.ResponseCallback<Map11Bean2>() {
            @Override
            public void onSuccess(Map11Bean2 res) {
                String errorMsg = res.getErrorMsg();
                int errorCode = res.getErrorCode();
                scenicResult = res.getResult();
                // loadMapPic only starts an asynchronous download whose result arrives later
                // through bitmapHandler, while showScenicInfo, loadSpots and addRoutes run at
                // once; all of them read scenicResult, which was assigned just above.
                if (errorCode == 1 && scenicResult != null) {
                    loadMapPic();
                    showScenicInfo();
                    loadSpots();
                    addRoutes();
                } else {
                    ToastUtil.showToast(errorMsg);
                }
            }

            @Override
            public void onError(String err) {
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 显示景区信息
     */
    private void showScenicInfo() {
        if (scenicResult == null) return;
        // Fills the bottom panel with the area's own name, intro and round-cropped picture, and
        // points audioUrl at the area's audio, so the first play press, with currentIndex still 0,
        // plays it.
        tv_01.setText(scenicResult.getName());
        tv_02.setText(scenicResult.getIntro());
        Glide.with(this).load("http://203.0.113.10:9300/" + scenicResult.getIntro_pic_id()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_play_back);
        audioUrl = "http://203.0.113.10:9300/" + scenicResult.getAudio_id();
    }

    /**
     * 加载地图图片
     */
    private void loadMapPic() {
        // No bitmap comes back here; the helper is handed bitmapHandler, whose handleMessage draws
        // the overlay.
        ImageUtils.loadNetworkBitmap("http://203.0.113.10:9300/" + scenicResult.getMap_pic(), bitmapHandler);
    }

    /***********************************************************************点标记***********************************************************************************/
    // 创建大头针
    private void addMarkers(List<Map11MarkBean> userList, int resources, List<Marker> markers, List<Text> texts, boolean isScennic) {
        // Scenic lists start at index 1 to skip the area entry, whose position is null. Scenic
        // markers get their list index as title and all others get "-1", which onMarkerClick
        // ignores.
        for (int i = isScennic ? 1 : 0; i < userList.size(); i++) {
            Marker marker = aMap.addMarker(new MarkerOptions().title(isScennic ? String.valueOf(i) : "-1").position(userList.get(i).getLatlng()).icon(BitmapDescriptorFactory.fromResource(resources)));
            TextOptions textOptions = new TextOptions().position(userList.get(i).getLatlng())
                    .text(userList.get(i).getName())
                    .fontColor(Color.GRAY)//文字颜色
                    .backgroundColor(Color.WHITE)//文字背景颜色
                    .fontSize(30)//文字大小
                    .rotate(0)//文字角度
                    .align(4, 32)
                    .zIndex(1.f)
                    .typeface(Typeface.DEFAULT_BOLD);

            // Each marker is paired with a Text label at the same position; both are appended
            // together, so the marker and text lists keep equal lengths.
            Text name = aMap.addText(textOptions);
            markers.add(marker);
            texts.add(name);
        }
    }


    // 隐藏多有点标记
    private void hideMarkers(List<Marker> markers, List<Text> texts) {
        // Relies on texts having at least as many entries as markers, which addMarkers guarantees.
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(false);
            texts.get(i).setVisible(false);
        }
    }

    //显示点标记
    private void showMarkers(List<Marker> markers, List<Text> texts, boolean isScennic) {
        //叠加显示，不隐藏其他标记
        if (isScennic) {
            // With isScennic true, the given group is made visible on top of whatever is already
            // shown; the map type popup uses this to show all groups at once.
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).setVisible(true);
                texts.get(i).setVisible(true);
            }
        } else {
            // With false, every group is hidden first, so only the given group remains visible.
            hideMarkers(scenicMarkers, scenicTexts);
            hideMarkers(doorMarkers, doorTexts);
            hideMarkers(wcMarkers, wcTexts);
            hideMarkers(parkMarkers, parkTexts);
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).setVisible(true);
                texts.get(i).setVisible(true);
            }
        }
    }

    /**
     * 获取兴趣点并进行分类
     *
     * @param pois
     */
    private void collectPois(List<Map11Bean2.ResultBean.InterestPointsBean.PoisBean> pois
            , List<Map11MarkBean> beans) {
        // The latitude and longitude strings are parsed here. Only position and name are copied,
        // so these beans have no audio, icon or intro, and they never enter markBeans.
        for (int j = 0; j < pois.size(); j++) {
            LatLng latlng = new LatLng(Double.parseDouble(pois.get(j).getLat()), Double.parseDouble(pois.get(j).getLng()));
            Map11MarkBean markBean = new Map11MarkBean();
            markBean.setLatlng(latlng);
            markBean.setName(pois.get(j).getName());
            beans.add(markBean);
        }
    }

    /***********************************************************************线标记***********************************************************************************/
    //添加路线
    private void addRoutes() {
        // Both lists are cleared and rebuilt. A "none" choice is always inserted first and starts
        // selected, so choice k maps to routeLines k - 1.
        if (scenicResult == null || scenicResult.getRoutes() == null) return;
        List<Map11Bean2.ResultBean.RoutesBean> routesList = scenicResult.getRoutes();
        List<Map11Bean2.ResultBean.RoutesBean.NodesBean> nodesList;
        routeLines.clear();
        routeChoices.clear();
        ChoiceBean default_ = new ChoiceBean();
        default_.setStr1("无");
        default_.setChoice(true);
        routeChoices.add(default_);
        for (int i = 0; i < routesList.size(); i++) {
            nodesList = routesList.get(i).getNodes();
            String title = routesList.get(i).getTitle();
            ChoiceBean choiceBean = new ChoiceBean();
            choiceBean.setStr1(title);
            choiceBean.setChoice(false);
            routeChoices.add(choiceBean);
            PolylineOptions polylineOption1 = new PolylineOptions();
            // Every line is created hidden; showRoute makes at most one visible.
            polylineOption1.width(10).zIndex(1);
            for (int j = 0; j < nodesList.size(); j++) {
                polylineOption1.add(new LatLng(Double.parseDouble(nodesList.get(j).getLat()), Double.parseDouble(nodesList.get(j).getLng())));
            }
            polylineOption1.color(Color.GREEN);
            Polyline polyline1 = aMap.addPolyline(polylineOption1);
            polyline1.setVisible(false);
            routeLines.add(polyline1);
        }
    }

    //显示路线
    private void showRoute(int index) {
        // Every line is hidden first; index -1 stands for the "none" choice, and any other index
        // shows that one line.
        for (int i = 0; i < routeLines.size(); i++) {
            routeLines.get(i).setVisible(false);
        }
        if (index > -1) {
            routeLines.get(index).setVisible(true);
        }
    }


    /**
     * 加载兴趣点
     */
    private void loadSpots() {
        if (scenicResult == null || scenicResult.getSpots() == null) return;
        List<Map11Bean2.ResultBean.SpotsBean> spotsList = scenicResult.getSpots();
        // Only the first group in spots supplies the spot points; an empty spots list makes get(0)
        // throw.
        List<Map11Bean2.ResultBean.SpotsBean.BpotsBean> bpotsList = spotsList.get(0).getBpots();
        // 前面一个是景区，后面的是景区内的兴趣点
        // 添加景区
        Map11MarkBean map11MarkBean = new Map11MarkBean();
        // The area entry has a null position, so it never gets a marker; it carries the same audio
        // and picture that showScenicInfo uses.
        map11MarkBean.setLatlng(null);
        map11MarkBean.setName(scenicResult.getName());
        map11MarkBean.setAudio("http://203.0.113.10:9300/" + scenicResult.getAudio_id());
        map11MarkBean.setIcon("http://203.0.113.10:9300/" + scenicResult.getIntro_pic_id());
        map11MarkBean.setIntro(scenicResult.getIntro());
        map11MarkBean.setPosition(0);
        // Beans are appended without clearing the list, so this method expects to run once per
        // activity.
        markBeans.add(map11MarkBean);
        //添加兴趣点
        for (int i = 0; i < bpotsList.size(); i++) {
            // Spot i gets position i + 1, matching its index in markBeans after the area entry;
            // the first spot, for example, is stored at index 1 with position 1.
            LatLng latLng = new LatLng(Double.parseDouble(bpotsList.get(i).getLat()), Double.parseDouble(bpotsList.get(i).getLng()));
            map11MarkBean = new Map11MarkBean();
            map11MarkBean.setLatlng(latLng);
            map11MarkBean.setName(bpotsList.get(i).getName());
            map11MarkBean.setAudio("http://203.0.113.10:9300/" + bpotsList.get(i).getAudio_key());
            map11MarkBean.setIcon("http://203.0.113.10:9300/" + bpotsList.get(i).getIcon_url());
            map11MarkBean.setIntro(bpotsList.get(i).getIntro());
            map11MarkBean.setPosition(i + 1);
            markBeans.add(map11MarkBean);
        }
        //添加其他兴趣点
        List<Map11Bean2.ResultBean.InterestPointsBean> interest_points = scenicResult.getInterest_points();
        List<Map11Bean2.ResultBean.InterestPointsBean.PoisBean> poisBeans;
        // Interest point groups go to wcBeans, doorBeans or parkBeans by exact name match, and
        // groups with any other name are dropped; getInterest_points must be non-null here.
        for (int i = 0; i < interest_points.size(); i++) {
            String name = interest_points.get(i).getName();
            if (TextUtils.equals("厕所", name)) {
                poisBeans = scenicResult.getInterest_points().get(i).getPois();
                collectPois(poisBeans, wcBeans);
            } else if (TextUtils.equals("出入口", name)) {
                poisBeans = scenicResult.getInterest_points().get(i).getPois();
                collectPois(poisBeans, doorBeans);
            } else if (TextUtils.equals("停车场", name)) {
                poisBeans = scenicResult.getInterest_points().get(i).getPois();
                collectPois(poisBeans, parkBeans);
            }
        }
        // 添加图标
        addMarkers(markBeans, R.drawable.map11_mark_icon_scenic, scenicMarkers, scenicTexts, true);
        // These three groups get "-1" titles; the scenic group just above was added with titles
        // equal to markBeans indexes. Only the scenic group is left visible afterwards.
        addMarkers(doorBeans, R.drawable.map11_mark_icon_door, doorMarkers, doorTexts, false);
        addMarkers(wcBeans, R.drawable.map11_mark_icon_wc, wcMarkers, wcTexts, false);
        addMarkers(parkBeans, R.drawable.map11_mark_icon_park, parkMarkers, parkTexts, false);
        //默认显示景区
        showMarkers(scenicMarkers, scenicTexts, false);
    }

    //显示地图标记选项弹窗
    private void showMapTypePopup(LinearLayout view) {
        // 加载布局文件
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_view1, null);
        // The popup's own close icon dismisses it; choosing a radio button leaves it open.
        ImageView iv_01 = popView.findViewById(R.id.iv_01);
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapTypePopup.dismiss();
            }
        });
        mapTypePopup = new PopupWindow(popView, WRAP_CONTENT, WRAP_CONTENT);
        // measure(0, 0) measures with unspecified size, so the popup's natural width and height
        // are known before it is shown.
        popView.measure(0, 0);
        int pop_width = popView.getMeasuredWidth();
        int pop_height = popView.getMeasuredHeight();
        int[] location = new int[2];
        // 得到当前点击view在屏幕中的x，y坐标
        view.getLocationOnScreen(location);
        int view_height = view.getHeight();
        RadioGroup radioGroup = popView.findViewById(R.id.rg_main);

        RadioButton rb_01 = popView.findViewById(R.id.rb_01);
        RadioButton rb_02 = popView.findViewById(R.id.rb_02);
        RadioButton rb_03 = popView.findViewById(R.id.rb_03);
        RadioButton rb_04 = popView.findViewById(R.id.rb_04);
        RadioButton rb_05 = popView.findViewById(R.id.rb_05);
        // Checks the button that matches the stored choiceIndex; doing this before the listener is
        // attached keeps it from re-running the show logic.
        switch (choiceIndex) {
            case 1:
                rb_01.setChecked(true);
                break;
            case 2:
                rb_02.setChecked(true);
                break;
            case 3:
                rb_03.setChecked(true);
                break;
            case 4:
                rb_04.setChecked(true);
                break;
            case 5:
                rb_05.setChecked(true);
                break;
            default:
                break;
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choice 1 overlays all four groups; choices 2 to 5 each hide every group and then
                // show one.
                switch (checkedId) {
                    case R.id.rb_01:
                        choiceIndex = 1;
                        showMarkers(scenicMarkers, scenicTexts, true);
                        showMarkers(doorMarkers, doorTexts, true);
                        showMarkers(wcMarkers, wcTexts, true);
                        showMarkers(parkMarkers, parkTexts, true);
                        break;
                    case R.id.rb_02:
                        choiceIndex = 2;
                        showMarkers(scenicMarkers, scenicTexts, false);
                        break;
                    case R.id.rb_03:
                        choiceIndex = 3;
                        showMarkers(doorMarkers, doorTexts, false);
                        break;
                    case R.id.rb_04:
                        choiceIndex = 4;
                        showMarkers(wcMarkers, wcTexts, false);
                        break;
                    case R.id.rb_05:
                        choiceIndex = 5;
                        showMarkers(parkMarkers, parkTexts, false);
                        break;
                }
            }
        });
        // Centers the popup over the clicked view and lines its bottom up with the view's bottom:
        // for a view at x 100 and width 200 and a popup 300 wide, x is 100 + 100 - 150 = 50.
        mapTypePopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - pop_width / 2, location[1] - pop_height + view_height);
    }

    //释放音频播放器
    public void releaseMediaPlayer() {
        // Stops and releases the player and clears the field; the progress task's loop ends once
        // it sees null, and togglePlayback then treats the next press as a fresh start.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void loadData() {
        // The id extra is both the detail request parameter and the guid passed to the details
        // screen.
        scenicId = getIntent().getStringExtra("id");
        loadScenicDetail(scenicId);
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, the player and the progress executor, then drops pending handler
        // messages so a late bitmap or progress message does not reach a finished activity; the
        // handlers are nulled afterwards.
        super.onDestroy();
        mapView.onDestroy();
        releaseMediaPlayer();
        if (executor != null) {
            executor.shutdown();
        }
        bitmapHandler.removeCallbacksAndMessages(null);
        bitmapHandler = null;
        progressHandler.removeCallbacksAndMessages(null);
        progressHandler = null;
        // Of the popups, only the map type popup is dismissed here.
        if (mapTypePopup != null && mapTypePopup.isShowing()) {
            mapTypePopup.dismiss();
            mapTypePopup = null;
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers titled "-1" are consumed without action; returning true also stops the map's
        // default marker behaviour.
        if (Integer.parseInt(marker.getTitle()) == -1)
            return true;
        // 获取点击的景点
        if (!marker.equals(selectedMarker)) {
            if (selectedMarker != null) {
                int i = Integer.parseInt(selectedMarker.getTitle());
                scenicMarkers.get(i - 1).setVisible(true);
                destroyMarkers();
            }
            int i = Integer.parseInt(marker.getTitle());
            // The tapped marker is hidden while the blue pair sits at its position, and the camera
            // recenters on it at the current zoom.
            marker.setVisible(false);
            addSelectedMarkers(i);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markBeans.get(i).getLatlng(), aMap.getCameraPosition().zoom));
            audioUrl = markBeans.get(i).getAudio();
            currentIndex = i;
            // Forces togglePlayback to discard the current player and prepare the new spot's
            // audio.
            switching = true;
        }
        togglePlayback();
        return true;
    }

    /**
     * 当前标识颜色加载动画
     */
    private void startMarkerAnimation() {
        // The pulse fades from full to 0.1 opacity while growing from 0.1 to 4 times its size over
        // 2000 ms, repeating without end.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 4.0f, 0.1f, 4.0f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        pulseMarker.setAnimation(animationSet);
        pulseMarker.startAnimation();
        showPulseMarker();
    }

    private void destroyMarkers() {
        // destroy removes both markers from the map, but the fields keep the references, so
        // isRemoved lets showPulseMarker and hidePulseMarker skip them later.
        selectedMarker.destroy();
        pulseMarker.destroy();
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

    /**
     * Used when playback starts or resumes; it also starts a new progress task, because the
     * previous task ends as soon as the player stops playing.
     */
    private void setPlayIcon(ImageView audioTab) {
        audioTab.setImageResource(R.drawable.map11_rideo_play);
        if (audioIcon != null) {
            audioIcon.setImageResource(R.drawable.map_audio_play);
        }
        showPulseMarker();
        startProgressThread();
    }

    /**
     * Hides the pulse, so it only animates while audio plays.
     */
    private void setPauseIcon(ImageView audioTab) {
        audioTab.setImageResource(R.drawable.map11_rideo_pause);
        if (audioIcon != null) {
            audioIcon.setImageResource(R.drawable.map_audio_pause);
        }

        hidePulseMarker();
    }

    private void showPulseMarker() {
        // pulseMarker and selectedMarker are always created together, so a non-null pulse means
        // selectedMarker is non-null too; markers already removed from the map are left alone.
        if (pulseMarker != null && !selectedMarker.isRemoved()) {
            pulseMarker.setVisible(true);
        }
    }

    private void hidePulseMarker() {
        if (pulseMarker != null && !selectedMarker.isRemoved()) {
            pulseMarker.setVisible(false);
        }
    }

    //点击按钮
    @OnClick({R.id.iv_back, R.id.iv_play_botton, R.id.iv_03, R.id.ll_01, R.id.ll_03
            , R.id.ll_04, R.id.ll_05, R.id.ll_06, R.id.ll_07, R.id.ll_08, R.id.ll_09, R.id.ll_16, R.id.iv_01})
    public void onViewClicked(View view) {
        // Only the cases that set intent start an activity after the switch; the others act
        // directly.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play_botton:
                togglePlayback();
                break;
            case R.id.iv_01:
                listPopup.dismiss();
                break;
            case R.id.iv_03:
                showListPopup();
                // The icon stays switched while the list popup is open; the popup's dismiss
                // listener switches it back.
                iv_list.setImageResource(R.drawable.map11_hide_icon);
                break;
            case R.id.ll_01:
                moveCameraToScenic();
                break;
            case R.id.ll_16:
                showPlayerPopup();
                break;
            case R.id.ll_03:
                showMapTypePopup(ll_03);
                break;
            case R.id.ll_04:
                // Logged-in users go straight to the complaint screen and the method returns;
                // everyone else gets the login screen.
                Prefs pr = Prefs.getInstance();
                boolean alreadyLogin = pr.get("LoginKeys_alreadyLogin", false);
                if (alreadyLogin) {
                    ActivityUtils.startActivity(OnlineComplainActivity.class);
                    return;
                }
                intent = new Intent(this, LoginActivity.class);
                break;
            case R.id.ll_05:
                intent = new Intent(this, ScenicSpotDetailsActivity4.class).putExtra("guid", scenicId);
                break;
            case R.id.ll_06:
                showLanguagePopup();
                break;
            case R.id.ll_07:
                showRouteChoicePopup();
                break;
            case R.id.ll_08:
                // Flips autoMode and swaps the icon to match the new state.
                if (autoMode) {
                    iv_02.setImageResource(R.drawable.map11_auto);
                    autoMode = false;
                } else {
                    iv_02.setImageResource(R.drawable.map11_auto_pre);
                    autoMode = true;
                }
                break;
            case R.id.ll_09:
                intent = new Intent(this, WebViewActivity1.class).putExtra("url", "https://flights.ctrip.com");
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    //飞到景区
    private void moveCameraToScenic() {
        // Same midpoint and zoom calculation as showMapOverlay, without adding an overlay; it does
        // nothing until the detail has loaded.
        if (scenicResult == null) return;
        double leftLat = Double.parseDouble(scenicResult.getLeft_top_lat());
        double leftLon = Double.parseDouble(scenicResult.getLeft_top_lng());
        double rightLat = Double.parseDouble(scenicResult.getRight_bottom_lat());
        double rightLon = Double.parseDouble(scenicResult.getRight_bottom_lng());
        //移动至地图中心
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((leftLat - rightLat) / 2 + rightLat, (leftLon - rightLon) / 2 + rightLon), scenicResult.getZoom()));
    }

    private void showRouteChoicePopup() {
        // 加载布局文件
        final View popView = LayoutInflater.from(this).inflate(R.layout.pop_noutes_choice, null);
        // Full-width, focusable popup; the window is dimmed to 0.9 alpha while it is open and
        // restored to 1.0 on dismiss.
        bottomPopup = new PopupWindow(popView, MATCH_PARENT, WRAP_CONTENT);
        popView.measure(0, 0);
        int pop_width = popView.getMeasuredWidth();
        int pop_height = popView.getMeasuredHeight();
        int[] location = new int[2];
        // 得到播放按钮在屏幕中的x，y坐标
        iv_play_botton.getLocationOnScreen(location);
        bottomPopup.setAnimationStyle(R.style.pop_AnimBottom);
        bottomPopup.setFocusable(true);
        bottomPopup.setOutsideTouchable(false);
        PopupHelper.setWindowAlpha(this, 0.9F);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        // Places the popup so its bottom sits 30 px above the top of the play button: for a button
        // at y 1800 and a popup 600 high, y is 1800 - 600 - 30 = 1170.
        bottomPopup.showAtLocation(iv_play_botton, Gravity.NO_GRAVITY, 0, location[1] - pop_height - 30);
        bottomPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(MapActivity11.this, 1.0F);
            }
        });
        final RouteChoiceAdapter adapter = new RouteChoiceAdapter(this, routeChoices);
        ListView lv_01 = popView.findViewById(R.id.lv_01);
        lv_01.setAdapter(adapter);
        lv_01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the row that is already selected only closes the popup. Any other row
                // clears every flag, marks itself and shows route position - 1, or no route for
                // row 0.
                if (!routeChoices.get(position).isChoice()) {
                    for (int i = 0; i < routeChoices.size(); i++) {
                        routeChoices.get(i).setChoice(false);
                    }
                    routeChoices.get(position).setChoice(true);
                    if (position == 0) {
                        showRoute(-1);
                    } else {
                        showRoute(position - 1);
                    }

                }
                adapter.notifyDataSetChanged();
                bottomPopup.dismiss();
            }
        });
    }

    private void showLanguagePopup() {
        // 加载布局文件
        final View popView = LayoutInflater.from(this).inflate(R.layout.pop_language_choice, null);
        // Shares bottomPopup with the route popup and uses the same placement and dimming.
        bottomPopup = new PopupWindow(popView, MATCH_PARENT, WRAP_CONTENT);
        popView.measure(0, 0);
        int pop_width = popView.getMeasuredWidth();
        int pop_height = popView.getMeasuredHeight();
        int[] location = new int[2];
        // 得到播放按钮在屏幕中的x，y坐标
        iv_play_botton.getLocationOnScreen(location);
        bottomPopup.setAnimationStyle(R.style.pop_AnimBottom);
        bottomPopup.setFocusable(true);
        bottomPopup.setOutsideTouchable(false);
        PopupHelper.setWindowAlpha(this, 0.9F);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        bottomPopup.showAtLocation(iv_play_botton, Gravity.NO_GRAVITY, 0, location[1] - pop_height - 30);
        bottomPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(MapActivity11.this, 1.0F);
            }
        });
        LinearLayout ll_01 = popView.findViewById(R.id.ll_01);
        LinearLayout ll_02 = popView.findViewById(R.id.ll_02);
        // The icon fields are reassigned each time the popup opens, so the click listeners below
        // update the icons of the current popup.
        languageIcon1 = popView.findViewById(R.id.iv_01);
        languageIcon2 = popView.findViewById(R.id.iv_02);
        ll_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // languageIndex lives in the activity, so reopening the popup shows the last
                // choice through the check below.
                languageIndex = 0;
                languageIcon1.setImageResource(R.drawable.activity_hotel_top_select_pre);
                languageIcon2.setImageResource(R.drawable.activity_hotel_top_select_null);
            }
        });
        ll_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languageIndex = 1;
                languageIcon1.setImageResource(R.drawable.activity_hotel_top_select_null);
                languageIcon2.setImageResource(R.drawable.activity_hotel_top_select_pre);
            }
        });
        if (languageIndex == 0) {
            languageIcon1.setImageResource(R.drawable.activity_hotel_top_select_pre);
            languageIcon2.setImageResource(R.drawable.activity_hotel_top_select_null);
        } else {
            languageIcon1.setImageResource(R.drawable.activity_hotel_top_select_null);
            languageIcon2.setImageResource(R.drawable.activity_hotel_top_select_pre);
        }

    }

    /***********************************************************************播放音频***********************************************************************************/

    private void togglePlayback() {
        // Three paths. With no player, a new one is prepared for audioUrl. With a player and
        // switching false, it pauses if playing or resumes if paused, then returns. With switching
        // true, the old player is released and a new one is prepared.
        if (mediaPlayer == null) {
            loadingDialog.show();
        } else {
            if ((mediaPlayer != null && mediaPlayer.isPlaying()) && !switching) {
                mediaPlayer.pause();
                setPauseIcon(iv_play_botton);
                switching = false;
                return;
            } else if (!switching) {
                mediaPlayer.start();
                setPlayIcon(iv_play_botton);
                switching = false;
                return;
            }
            // 切换景点：重新创建播放器
            loadingDialog.show();
            // The release happens before preparePlayer replaces the field, so only one player
            // exists at a time.
            releaseMediaPlayer();
        }
        // The dialog shown above is dismissed in onPrepared, onCompletion, onError or the catch.
        preparePlayer();
        // The text panel changes as soon as preparation starts, before the audio is ready.
        refreshCurrentInfo();
        switching = false;
    }

    private void refreshCurrentInfo() {
        // Uses currentIndex, which callers set before togglePlayback; entry 0 shows the area's own
        // data.
        if (markBeans.size() > 0) {
            tv_01.setText(markBeans.get(currentIndex).getName());
            tv_02.setText(markBeans.get(currentIndex).getIntro());
            Glide.with(this).load(markBeans.get(currentIndex).getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_play_back);
        }
    }

    /**
     * 准备播放器并播放音频
     */
    private void preparePlayer() {
        // The player goes into the field before prepareAsync, so the listeners and the other
        // methods find it; preparation runs asynchronously and playback starts in onPrepared.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                loadingDialog.dismiss();
                // Returning true keeps MediaPlayer from calling the completion listener, so this
                // player is released here.
                mediaPlayer.reset();
                mp.release();
                mediaPlayer = null;
                setPauseIcon(iv_play_botton);
                return true;
            }
        });
        try {
            // 设置播放类型为音乐
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // setDataSource can throw for a bad URL or state; the catch releases the player and
            // leaves the field null, so the next press starts over.
            mediaPlayer.setDataSource(audioUrl);
            // 异步准备播放器
            mediaPlayer.prepareAsync();
            // 设置播放完毕监听
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // At the end of a track the player is released instead of rewound, so pressing
                    // play again rebuilds it from audioUrl.
                    loadingDialog.dismiss();
                    releaseMediaPlayer();
                    setPauseIcon(iv_play_botton);
                }
            });
            // 设置准备完毕监听
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // The duration in milliseconds becomes the progress bar max if the player
                    // popup has been opened; otherwise the views are skipped and showPlayerPopup
                    // applies the stored duration later.
                    duration = mp.getDuration();
                    setPlayIcon(iv_play_botton);
                    loadingDialog.dismiss();
                    if (durationView != null && progressBar != null) {
                        durationView.setText(FormatUtil.formatSeconds(duration));
                        progressBar.setMax(duration);
                    }
                    startProgressThread();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError("语音error==" + e.getMessage());
            loadingDialog.dismiss();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void startProgressThread() {
        // Each call submits a task that posts the current position once per second while the
        // player exists and plays, then ends. The single-thread executor runs these tasks one
        // after another, so a queued task that finds the player stopped returns at once.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        progressHandler.sendEmptyMessage(mediaPlayer.getCurrentPosition());
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A new executor is created on first use and again after onDestroy's shutdown.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(thread);
    }


    /*********************************************************列表 ************************************************************************/
    private void showListPopup() {
        final View popView = LayoutInflater.from(this).inflate(R.layout.pop_list4, null);
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        listPopup = new PopupWindow(popView, MATCH_PARENT, WRAP_CONTENT);
        popView.measure(0, 0);
        int pop_width = popView.getMeasuredWidth();
        int pop_height = popView.getMeasuredHeight();
        int[] location = new int[2];
        // 得到播放按钮在屏幕中的x，y坐标
        iv_play_botton.getLocationOnScreen(location);
        listPopup.setAnimationStyle(R.style.pop_AnimBottom);
        listPopup.setFocusable(true);
        listPopup.setOutsideTouchable(false);
        ListView listView = popView.findViewById(R.id.listView);
        EditText et_01 = popView.findViewById(R.id.et_01);
        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty query restores all of markBeans. Otherwise the names containing the text,
            // matched case-sensitively, are kept in markBeans order: typing a substring shared by
            // two spots leaves those two rows.
            @Override
            public void afterTextChanged(Editable s) {
                // 获取输入框的内容
                if (s.toString() == null || TextUtils.isEmpty(s.toString())) {
                    searchResults.clear();
                    searchResults.addAll(markBeans);
                } else {
                    String content = s.toString();
                    searchResults.clear();
                    for (int i = 0; i < markBeans.size(); i++) {
                        if (markBeans.get(i).getName().contains(content)) {
                            searchResults.add(markBeans.get(i));
                        }
                    }
                }
                markAdapter.notifyDataSetChanged();
            }
        });
        // The list opens showing every entry, with the area itself at the top.
        searchResults.clear();
        searchResults.addAll(markBeans);
        markAdapter = new MarkListAdapter(this, searchResults);
        listView.setAdapter(markAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getPosition maps the filtered row back to its markBeans index, so the right
                // audio is chosen even after filtering.
                currentIndex = searchResults.get(position).getPosition();
                audioUrl = markBeans.get(currentIndex).getAudio();
                switching = true;
                // switching is true, so togglePlayback rebuilds the player for the new audioUrl
                // and refreshes the panel itself before the explicit refresh below.
                togglePlayback();
                refreshCurrentInfo();
                // Restores the previous spot's own marker and removes the blue pair, as
                // onMarkerClick does.
                if (selectedMarker != null) {
                    int i = Integer.parseInt(selectedMarker.getTitle());
                    scenicMarkers.get(i - 1).setVisible(true);
                    destroyMarkers();
                }
                // The area entry at index 0 has no position, so choosing it adds no selection
                // markers and moves no camera.
                if (currentIndex != 0) {
                    scenicMarkers.get(currentIndex - 1).setVisible(false);
                    addSelectedMarkers(currentIndex);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markBeans.get(currentIndex).getLatlng(), aMap.getCameraPosition().zoom));
                }
            }
        });
        //弹窗时背景变暗
        PopupHelper.setWindowAlpha(this, 0.9F);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        // Uses the same placement above the play button as the route and language popups.
        listPopup.showAtLocation(iv_play_botton, Gravity.NO_GRAVITY, 0, location[1] - pop_height - 30);
        listPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window brightness and resets the list toggle icon that the list
                // button changed.
                PopupHelper.setWindowAlpha(MapActivity11.this, 1.0F);
                iv_list.setImageResource(R.drawable.map11_list_show);
            }
        });

    }

    /*********************************************************播放器 ************************************************************************/
    private void showPlayerPopup() {
        // Nothing opens until the detail has loaded, since the area's text and picture come from
        // scenicResult.
        if (scenicResult == null) return;
        // 加载布局文件
        final View popView = LayoutInflater.from(this).inflate(R.layout.pop_map11_view, null);
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The popup is 70 percent of the screen height: on a 2000 px screen it is 1400 px high.
        playerPopup = new PopupWindow(popView, MATCH_PARENT, (int) (heightPixels * 0.7));
        playerPopup.setAnimationStyle(R.style.pop_AnimBottom);
        playerPopup.setFocusable(true);
        playerPopup.setOutsideTouchable(false);
        // These fields are the ones progressHandler and onPrepared update, so from now on the
        // popup receives progress updates.
        durationView = popView.findViewById(R.id.tv_01);//总时长
        progressBar = popView.findViewById(R.id.pb_seek);//总进度
        currentTimeView = popView.findViewById(R.id.tv_02);//当前播放时间
        introView = popView.findViewById(R.id.tv_03);//当前播放简介
        nameView = popView.findViewById(R.id.tv_04);
        coverView = popView.findViewById(R.id.iv_02);
        ImageView iv_03 = popView.findViewById(R.id.iv_03);
        ImageView iv_04 = popView.findViewById(R.id.iv_04);
        ImageView iv_05 = popView.findViewById(R.id.iv_05);
        ImageView iv_06 = popView.findViewById(R.id.iv_06);
        ImageView iv_07 = popView.findViewById(R.id.iv_07);
        audioIcon = popView.findViewById(R.id.iv_01);
        if (duration != 0) {
            durationView.setText(FormatUtil.formatSeconds(duration));
            progressBar.setMax(duration);
        }
        String url = "";
        // Index 0 shows the area's data from scenicResult; spots use their own bean.
        if (currentIndex == 0) {
            introView.setText(scenicResult.getIntro());
            nameView.setText(scenicResult.getName());
            url = "http://203.0.113.10:9300/" + scenicResult.getIntro_pic_id();
        } else {
            introView.setText(markBeans.get(currentIndex).getIntro());
            nameView.setText(markBeans.get(currentIndex).getName());
            url = markBeans.get(currentIndex).getIcon();
        }
        ImageLoader2.loadImage(url, coverView);
        // The icon mirrors the player's current state when the popup opens; later changes come
        // through setPlayIcon and setPauseIcon.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioIcon.setImageResource(R.drawable.map_audio_play);//播放中图标
        } else {
            audioIcon.setImageResource(R.drawable.map_audio_pause);//暂停图标
        }
        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        PopupHelper.setWindowAlpha(this, 0.9F);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        // Anchored to the content view at the bottom center of the screen.
        playerPopup.showAtLocation(getWindow().getDecorView().<View>findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        playerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(MapActivity11.this, 1.0F);
                iv_list.setImageResource(R.drawable.map11_list_show);
            }
        });
        //iv_03后退5秒
        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Seeks only while playing, and only to a target strictly between 0 and
                    // duration: at 12000 ms a back press seeks to 7000, while at 3000 ms the
                    // target of -2000 is ignored.
                    int progress = mediaPlayer.getCurrentPosition() - 5000;
                    if (progress > 0 && progress < duration) {
                        mediaPlayer.seekTo(progress);
                    }
                }
            }
        });
        //iv_04前进5秒
        iv_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Moves forward 5000 ms within the same bounds: at 58000 ms in a 60000 ms
                    // track the target of 63000 is not below duration, so nothing happens.
                    int progress = mediaPlayer.getCurrentPosition() + 5000;
                    if (progress > 0 && progress < duration) {
                        mediaPlayer.seekTo(progress);
                    }
                }
            }
        });
        // Syncs the new popup with the current position at once, rather than waiting for the next
        // progress message.
        if (mediaPlayer != null) {
            progressBar.setProgress(mediaPlayer.getCurrentPosition());
            currentTimeView.setText(FormatUtil.formatSeconds(mediaPlayer.getCurrentPosition()));
        }
        //iv_05上一个
        iv_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back can reach index 0, which plays the area's own audio; going below 0
                // shows a toast instead. Unlike the list click, this changes no map markers.
                int index = currentIndex - 1;
                if (index >= 0) {
                    currentIndex = index;
                    audioUrl = markBeans.get(currentIndex).getAudio();
                    switching = true;
                    togglePlayback();
                    introView.setText(markBeans.get(currentIndex).getIntro());
                    nameView.setText(markBeans.get(currentIndex).getName());
                    ImageLoader2.loadImage(markBeans.get(currentIndex).getIcon(), coverView);
                } else {
                    ToastUtil.showToast("已经是第一个了");
                }
            }
        });
        //iv_06下一个
        iv_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = currentIndex + 1;
                // Stops at the last markBeans entry; the door, wc and park points are not part of
                // this sequence.
                if (index < markBeans.size()) {
                    currentIndex = index;
                    audioUrl = markBeans.get(currentIndex).getAudio();
                    switching = true;
                    togglePlayback();
                    introView.setText(markBeans.get(currentIndex).getIntro());
                    nameView.setText(markBeans.get(currentIndex).getName());
                    ImageLoader2.loadImage(markBeans.get(currentIndex).getIcon(), coverView);
                } else {
                    ToastUtil.showToast("已经到最后了");
                }

            }
        });
        //iv_07关闭
        iv_07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerPopup.dismiss();
            }
        });
    }
}
