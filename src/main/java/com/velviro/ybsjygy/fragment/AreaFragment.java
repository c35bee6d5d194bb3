/*
 * Shows a scenic area on an AMap map: it fetches the area record over HTTP, lays the area's map
 * image over the ground as a bounded overlay, places a labelled marker for each scenic spot and
 * centers the camera on their average position. Tapping a marker either opens a detail screen or
 * streams that spot's audio, and a bottom popup offers play, pause, 5-second seeks and a progress
 * bar. One MediaPlayer serves the bottom button, the popup and marker taps; preparePlayer creates
 * it and releasePlayer nulls it. A single-thread executor polls the playback position each second
 * and posts it to progressHandler, which updates the popup once showPopup has created its views.
 */
package com.velviro.ybsjygy.fragment;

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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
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
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.map.MapActivity11;
import com.velviro.ybsjygy.entity.GetAreaListBean;
import com.velviro.ybsjygy.entity.Map11MarkBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.util.FormatUtil;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.ImageUtils;
import com.velviro.ybsjygy.util.Logger;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Marker clicks come back through onMarkerClick, registered in initMap; the fragment's lifecycle
 * callbacks are forwarded to the MapView.
 */
public class AreaFragment extends BaseFragment implements AMap.OnMarkerClickListener {

    @BindView(R.id.map)
    MapView mapView = null;

    AMap aMap = null;

    /**
     * Null until preparePlayer runs and again after releasePlayer; every caller checks for null
     * before using it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Used both for the first camera position in initMap and for every recentering in
     * moveToCenter.
     */
    float zoomLevel = 11;
    /**
     * Set to the area's intro audio by showAreaInfo or to a spot's audio by onMarkerClick, and
     * read by preparePlayer when it builds the next player.
     */
    String audioUrl = "";
    /**
     * Index i in this list matches index i in the area's scenic list, which is what lets
     * onMarkerClick map a marker title back to a spot.
     */
    List<Map11MarkBean> markers = new ArrayList<>();

    /**
     * Null until addScenicMarkers runs, so the recenter button does nothing before the area list
     * has loaded.
     */
    LatLng centerLatLng;

    private GetAreaListBean.DataBean areaData;
    @BindView(R.id.iv_play_back)
    ImageView iv_play_back;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.iv_play_botton)
    ImageView iv_play_botton;


    /**
     * The popup views below stay null until showPopup first runs; the progress handler, onPrepared
     * and the icon helpers all check them before use.
     */
    PopupWindow popupWindow;
    ExecutorService executor;
    ImageView logoImage;
    TextView contentText;
    TextView titleText;
    TextView timeText;
    ProgressBar progressBar;
    TextView durationText;
    ImageView audioIcon;
    /**
     * Length of the current audio in milliseconds from getDuration; 0 means no player has been
     * prepared yet, and it also bounds the 5-second seeks.
     */
    int duration = 0;
    /**
     * Created with no Looper argument, so it is tied to the thread that builds the fragment,
     * normally the main thread, which makes it the way for the polling thread to touch views.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressBar != null && timeText != null) {
                // msg.what carries the player position in milliseconds, the same unit as the
                // progress bar's maximum set from duration.
                progressBar.setProgress(msg.what);
                timeText.setText(FormatUtil.formatSeconds(msg.what));
            }
        }
    };


    /**
     * 根据经纬度列表计算中心点
     *
     * @param points 景点列表
     * @return 中心点
     */
    public static LatLng computeCenter(List<Map11MarkBean> points) {
        // An empty list gives size 0, and the double divisions below then produce NaN coordinates.
        int size = points.size();
        double sumX = 0, sumY = 0, sumZ = 0;
        for (Map11MarkBean point : points) {
            // Each coordinate is turned into radians and summed; the z sum is never added to.
            double x = point.getLatlng().latitude * Math.PI / 180, y = point.getLatlng().longitude * Math.PI / 180;
            sumX += x;
            sumY += y;
        }
        // The result is the plain arithmetic mean of latitudes and longitudes; for points at
        // latitudes 30 and 32 the center latitude is 31.
        double centerX = sumX / size;
        double centerY = sumY / size;

        LatLng center = new LatLng((centerX * 180) / Math.PI, (centerY * 180) / Math.PI);
        return center;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_area;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // The map has to be created here, before loadData adds overlays and markers to it.
        initMap(savedInstanceState);
    }


    @Override
    protected void loadData() {
        loadAreaList();
    }


    @Override
    protected void initViews() {

    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Stop and release run only on an existing player, and the field is set to null so
        // togglePlayback will build a fresh one next time.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView and player are freed, and the executor is shut down so no new polling loops
        // start; startProgressUpdates recreates it if it is needed again.
        mapView.onDestroy();
        releasePlayer();
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding the map view while the fragment is hidden, and pausing any playing audio,
            // keeps the map and the sound from running in the background.
            mapView.setVisibility(View.GONE);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                showPauseIcon(iv_play_botton);
            }
        } else {
            mapView.setVisibility(View.VISIBLE);
            if (areaData != null) {
                // The camera is recentered on the spots each time the fragment comes back, but
                // only once area data exists.
                moveToCenter();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // The title holds the list index written by addMarkers, so parseInt turns it back into a
        // position in the scenic list.
        int position = Integer.parseInt(marker.getTitle());

        String id = areaData.getScenicList().get(position).getId();
        String audio = areaData.getScenicList().get(position).getVideourl();
        String content = areaData.getScenicList().get(position).getCname();

        // A spot with no audio path opens its detail screen with the spot id; a spot with audio
        // replaces the current sound instead.
        if (TextUtils.isEmpty(audio)) {
            // 跳转详情
            activity.startActivity(new Intent(activity, MapActivity11.class).putExtra("id", id));

        } else {
            // 播放音频
            tv_01.setText(content);
            // The previous player is released before a new one is built, so only one stream plays;
            // the loading view stays until onPrepared or onError dismisses it.
            audioUrl = "http://203.0.113.10:9300/" + audio;
            loadingView.show();
            releasePlayer();
            preparePlayer();
            // The icon switches to playing right away; the polling loop it starts ends at once
            // because the player has not started yet, and onPrepared starts another.
            showPlayIcon(iv_play_botton);
        }

        // Returning true reports the click as handled by this listener.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

        // Audio is paused along with the map when the fragment leaves the foreground, and the icon
        // is changed to match; nothing restarts it on resume.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPauseIcon(iv_play_botton);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle that initMap later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.iv_play_botton, R.id.ll_01, R.id.ll_16})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play_botton:
                togglePlayback();
                break;

            case R.id.ll_01:
                // Recentering needs the center computed by addScenicMarkers, and the popup needs
                // areaData, so each button waits for the area list to load.
                if (centerLatLng != null) {
                    moveToCenter();
                }
                break;
            case R.id.ll_16:
                if (areaData != null) {
                    showPopup();
                }
                break;
            default:

        }
    }


    /**
     * 加载地图
     */
    private void initMap(Bundle savedInstanceState) {
        // mapView.onCreate has to run before getMap returns a usable map.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        // Zoom, locate and scale controls are turned off; until the area loads the camera sits on
        // the location stored in BaseApp.
        aMap.setOnMarkerClickListener(this);

        // 以应用保存的经纬度为地图中心
        aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(new LatLng(BaseApp.latitude, BaseApp.longitude), zoomLevel));

    }

    /**
     * 显示播放按钮
     */
    private void showPlayIcon(ImageView button) {
        button.setImageResource(R.drawable.map11_rideo_play);
        if (audioIcon != null)
            audioIcon.setImageResource(R.drawable.map_audio_play);

        startProgressUpdates();
    }

    /**
     * 获取景区列表
     */
    private void loadAreaList() {

        // With no network a toast is shown and no request is made, so the map stays on its start
        // position.
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        // The loading view stays up through the request; on success it is dismissed only after the
        // map image arrives in loadMapImage.
        if (!loadingView.isShowing()) {
            loadingView.show();
        }


        HttpService.request(new HttpRequest.Builder().url("http://203.0.113.10:9300/mobile/area/getAreaList.do").method(HttpRequest.HttpMethod.POST)
                        .param("region", "130724")
                        .build(),
                GetAreaListBean.class, new HttpService.ResponseCallback<GetAreaListBean>() {

                    @Override
                    public void onSuccess(GetAreaListBean response) {

                        String msg = response.getMsg();
                        // A status that is not a number makes parseInt throw here; any number
                        // other than 200 shows the server message and hides the loading view.
                        int code = Integer.parseInt(response.getStatus());
                        if (code == 200) {
                            // areaData is stored first because the three calls after it all read
                            // from it.
                            areaData = response.getData();
                            loadMapImage();
                            showAreaInfo();
                            addScenicMarkers();
                        }

                        else {
                            ToastUtil.showToast(msg);
                            if (loadingView.isShowing()) {
                                loadingView.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorInfo) {
                        ToastUtil.showToast(R.string.net_error);
                        if (loadingView.isShowing()) {
                            loadingView.dismiss();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 添加景点
     *
     * @param markers   景点数据
     * @param logId     标记图标资源id
     * @param markerS   存放添加的标记
     * @param textOuter 存放添加的文字
     */
    private void addMarkers(List<Map11MarkBean> markers, int logId, List<Marker> markerS, List<Text> textOuter) {

        // Markers and labels are added in list order, so index i in markerS and textOuter matches
        // index i in markers.
        for (int i = 0; i < markers.size(); i++) {
            // The title carries the index i as text so that onMarkerClick can find the spot again.
            Marker marker = aMap.addMarker(new MarkerOptions().title(String.valueOf(i)).position(markers.get(i).getLatlng())
                    .icon(BitmapDescriptorFactory.fromResource(logId)));
            LatLng latLng = markers.get(i).getLatlng();
            String text = markers.get(i).getName();
            int alignX = 4;
            int alignY = 32;
            int fontColor = Color.GRAY;
            int backgroundColor = Color.WHITE;
            // Each spot also gets a bold gray-on-white text label at the marker's position, drawn
            // at z-index 1.
            TextOptions textOptions = new TextOptions()
                    /**
                     * 文字位置
                     */
                    .position(latLng)
                    /**
                     * 文字内容
                     */
                    .text(text)
                    /**
                     * 文字颜色
                     */
                    .fontColor(fontColor)
                    /**
                     * 背景色
                     */
                    .backgroundColor(backgroundColor)
                    /**
                     * 字体大小
                     */
                    .fontSize(30)
                    /**
                     * 旋转角度
                     */
                    .rotate(0)
                    /**
                     * 文字相对位置的横向与纵向对齐方式
                     */
                    .align(alignX, alignY)
                    .zIndex(1.f)
                    .typeface(Typeface.DEFAULT_BOLD);

            Text textOverlay = aMap.addText(textOptions);

            markerS.add(marker);
            textOuter.add(textOverlay);


        }


    }

    /**
     * 加载图片到地图上
     */
    private void loadMapImage() {
        // The bitmap is delivered through msg.obj to a handler on the main looper, so the overlay
        // is added on the UI thread.
        ImageUtils.loadNetworkBitmap("http://203.0.113.10:9300/" + areaData.getMapUrl(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bitmap mb = (Bitmap) msg.obj;
                int width = mb.getWidth();
                int height = mb.getHeight();

                addGroundOverlay(mb);
                // This dismissal ends the loading view that loadAreaList showed on the success
                // path.
                if (loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }
        });

    }

    /**
     * 移动到中间位置
     */
    private void moveToCenter() {
        aMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(centerLatLng, zoomLevel));
    }

    /**
     * 显示景区信息
     */
    private void showAreaInfo() {
        // The title is set to fixed text, while the body text, the audio URL and the logo come
        // from the area record.
        tv_01.setText("示例景区");
        tv_02.setText(areaData.getAcontent());
        audioUrl = "http://203.0.113.10:9300/" + areaData.getAudioUrl();
        // The logo is center-cropped into the play button's background and shows the placeholder
        // drawable while it loads.
        Glide.with(activity).load("http://203.0.113.10:9300/" + areaData.getAlogo()).apply(RequestOptions.bitmapTransform(new CenterCrop()).placeholder(R.drawable.oval_main2)).into(iv_play_back);
    }

    /**
     * 添加景点
     */
    private void addScenicMarkers() {
        List<GetAreaListBean.DataBean.ScenicListBean> scenicList = areaData.getScenicList();
        // The list is cleared so that a reload rebuilds it, keeping its indexes lined up with the
        // new scenic list.
        markers.clear();
        for (int i = 0; i < scenicList.size(); i++) {
            // A fixed offset is added to every spot's latitude and longitude, so the markers and
            // the computed center both use the shifted positions.
            LatLng latLng = new LatLng(Double.parseDouble(scenicList.get(i).getLat()) + 0.001554, Double.parseDouble(scenicList.get(i).getLon()) + 0.0062285);
            Map11MarkBean markBean = new Map11MarkBean();
            markBean.setLatlng(latLng);
            markBean.setName(scenicList.get(i).getCname());
            markBean.setPosition(i);
            markers.add(markBean);
        }

        List<Marker> markerOuter = new ArrayList<Marker>();
        List<Text> textOuter = new ArrayList<Text>();
        addMarkers(markers, R.drawable.areafragment_map_icon, markerOuter, textOuter);

        // The center is worked out from the shifted marker positions, and the camera moves there
        // right away.
        centerLatLng = computeCenter(markers);
        moveToCenter();

    }

    /**
     * 添加地图
     */
    private void addGroundOverlay(Bitmap image) {
        // The corner coordinates arrive as strings; a value that cannot be parsed makes
        // parseDouble throw.
        double lntLeft = Double.parseDouble(areaData.getLeftTopLat());
        double lnyLeft = Double.parseDouble(areaData.getLeftTopLng());
        double lntRight = Double.parseDouble(areaData.getRightBottomLat());
        double lnyRight = Double.parseDouble(areaData.getRightBottomLng());
        // The builder makes the smallest box holding both corners, whichever way round they are
        // given.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(lntLeft, lnyLeft)) // 左上
                .include(new LatLng(lntRight, lnyRight)) // 右下

                .build();

        // The image is stretched to fill the bounds and is fully opaque, since a transparency of 0
        // means no see-through.
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0f)
                .image(BitmapDescriptorFactory.fromBitmap(image))
                .positionFromBounds(bounds);
        aMap.addGroundOverlay(groundOverlayOptions);


    }

    /**
     * 展示弹窗
     */
    private void showPopup() {
        //设置contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_area_fragment, null);
        int width = (int) getResources().getDisplayMetrics().widthPixels;
        // The popup fills the screen's width and 70% of its height; on a 1920-pixel-tall screen
        // that is 1344 pixels.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setAnimationStyle(R.style.pop_AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // The popup's views are kept in fields so the progress handler, onPrepared and the icon
        // helpers can update them after the popup opens.
        durationText = contentView.findViewById(R.id.tv_01);
        progressBar = contentView.findViewById(R.id.pb_seek);
        timeText = contentView.findViewById(R.id.tv_02);
        contentText = contentView.findViewById(R.id.tv_03);
        titleText = contentView.findViewById(R.id.tv_04);
        logoImage = contentView.findViewById(R.id.iv_02);
        ImageView previousButton = contentView.findViewById(R.id.iv_03);
        ImageView nextButton = contentView.findViewById(R.id.iv_04);
        ImageView closeButton = contentView.findViewById(R.id.iv_07);
        audioIcon = contentView.findViewById(R.id.iv_01);
        // The duration text and bar maximum are filled in only if a player has already been
        // prepared; otherwise onPrepared fills them later.
        if (duration != 0) {
            durationText.setText(FormatUtil.formatSeconds(duration));
            progressBar.setMax(duration);

        }
        contentText.setText(areaData.getAcontent());
        // The popup title copies the bottom bar's title, which is either the area title or the
        // last spot tapped.
        titleText.setText(tv_01.getText().toString());
        ImageLoader2.loadImage("http://203.0.113.10:9300/" + areaData.getAlogo(), logoImage);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioIcon.setImageResource(R.drawable.map_audio_play);
        } else {
            audioIcon.setImageResource(R.drawable.map_audio_pause);
        }
        /**
         * 播放&暂停
         */
        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        // 窗口主体透明度变换
        PopupHelper.setWindowAlpha(activity, 0.9f);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x30000000);
        // The popup is anchored to the bottom of the activity's content view, and the window is
        // dimmed to 0.9 alpha until it is dismissed.
        popupWindow.showAtLocation(activity.getWindow().getDecorView().<View>findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupHelper.setWindowAlpha(activity, 1.0f);
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A seek happens only while audio is playing and only if the new position stays
                // strictly between 0 and duration; at 3000 ms a step back would give -2000, so it
                // is ignored.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition() - 5000;
                    if (currentPosition > 0 && currentPosition < duration) {
                        mediaPlayer.seekTo(currentPosition);
                    }
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Forward seeks use the same limit; with a duration of 60000 ms, a position of
                    // 57000 ms would become 62000 ms and no seek is made.
                    int currentPosition = mediaPlayer.getCurrentPosition() + 5000;
                    if (currentPosition > 0 && currentPosition < duration) {
                        mediaPlayer.seekTo(currentPosition);
                    }
                }
            }
        });

        if (mediaPlayer != null) {
            // The bar and time are set once from the current position so the popup does not start
            // at zero while polling catches up.
            progressBar.setProgress(mediaPlayer.getCurrentPosition());
            timeText.setText(FormatUtil.formatSeconds(mediaPlayer.getCurrentPosition()));
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 播放& 暂停音频
     */
    private void togglePlayback() {
        // With no player, one is built and prepared asynchronously; otherwise the same player is
        // paused or restarted, and each branch updates both icons to match.
        if (mediaPlayer == null) {
            loadingView.show();
            preparePlayer();
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPauseIcon(iv_play_botton);
        } else {
            mediaPlayer.start();
            showPlayIcon(iv_play_botton);
        }

    }

    /**
     * 准备播放器，后台准备
     */
    private void preparePlayer() {
        // A new player is made on every call, so callers release any old one first, as
        // onMarkerClick does.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // On error the player is reset and false is returned, so the completion listener
                // then runs and releases the player.
                loadingView.dismiss();

                mediaPlayer.reset();
                return false;
            }
        });

        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(audioUrl);
            // The listeners below are attached after prepareAsync; they still take effect because
            // the prepare result is delivered later through the looper.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When playback ends the player is released, so the next tap on play prepares
                    // it again from audioUrl.
                    loadingView.dismiss();
                    releasePlayer();
                    showPauseIcon(iv_play_botton);

                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    mp.start();
                    // Duration is read only after preparing and is in milliseconds; it also bounds
                    // the seek buttons in the popup.
                    duration = mp.getDuration();
                    showPlayIcon(iv_play_botton);
                    loadingView.dismiss();
                    // These views exist only if the popup has been opened; otherwise showPopup
                    // fills them in from duration later.
                    if (durationText != null && progressBar != null) {
                        durationText.setText(FormatUtil.formatSeconds(duration));
                        progressBar.setMax(duration);

                    }
                    startProgressUpdates();


                }
            });
        } catch (Exception e) {
            // If the data source cannot be set, the error is only logged and the loading view
            // shown by the caller stays up.
            e.printStackTrace();
            Logger.logError("语音error==" + e.getMessage());
        }


    }

    /**
     * 更新播放进度
     */
    private void startProgressUpdates() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The loop runs only while the player exists and is playing, so pausing or
                    // releasing ends it; each tick sends the position in milliseconds.
                    while (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        final int currentPosition = mediaPlayer.getCurrentPosition();
                        progressHandler.sendEmptyMessage(currentPosition);
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A single-thread executor runs one polling loop at a time; a loop queued while another
        // runs waits until that one ends.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(thread);

    }

    /**
     * 显示暂停
     */
    private void showPauseIcon(ImageView button) {
        // The popup's audio icon is updated too, but only after showPopup has created it.
        button.setImageResource(R.drawable.map11_rideo_pause);
        if (audioIcon != null)
            audioIcon.setImageResource(R.drawable.map_audio_pause);
    }

}
