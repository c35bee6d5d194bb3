/*
 * Shows the details of one scenic spot and handles taps on its action icons. initViews reads the
 * spot's uuid from the Intent and the area code from Prefs. Only when that code is non-empty does
 * it start a chain of requests. The detail request fills the text views and fields, and its
 * success path then requests the weather and the child spots; the child spots refill
 * childScenicList for the adapter. All three requests share the base class's loadingDialog, and a
 * scroll listener fades in the title bar while onViewClicked uses the detail fields to open
 * popups, a map chooser or other screens.
 */
package com.velviro.ybsjygy.activity.play;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.Image.ListImageActivity;
import com.velviro.ybsjygy.activity.PanoramaActivity;
import com.velviro.ybsjygy.activity.Voice.ListVoiceActivity3;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.activity.video.ListLiveVideoActivity;
import com.velviro.ybsjygy.activity.video.ListVideActivity;
import com.velviro.ybsjygy.adapter.ScenicSpotDetailsAdapter;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.MapNavigator;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetHotChildScenicBean;
import com.velviro.ybsjygy.entity.GetWeatherListBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.TourismGetHotScenicBean;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one scenic spot. It loads the spot's details, then weather and the spot's
 * child spots, and fades in the title bar as the page scrolls.
 */
public class ScenicSpotDetailsActivity2 extends BaseActivity {
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.sv_01)
    NestedScrollView sv_01;
    @BindView(R.id.titleL)
    RelativeLayout titleL;
    /**
     * Gets five placeholder entries each time loadMockItems runs.
     */
    List<ListAdapterBean> items = new ArrayList<>();
    ScenicSpotDetailsAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_15)
    TextView tv_15;
    @BindView(R.id.bt_01)
    Button bt_01;
    @BindView(R.id.bt_02)
    Button bt_02;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.tv_05)
    TextView tv_05;
    @BindView(R.id.tv_06)
    TextView tv_06;
    @BindView(R.id.tv_07)
    TextView tv_07;
    @BindView(R.id.tv_08)
    TextView tv_08;
    @BindView(R.id.tv_09)
    TextView tv_09;
    @BindView(R.id.tv_10)
    TextView tv_10;
    @BindView(R.id.iv_01)
    ImageView iv_01;

    /**
     * Only read to build the placeholder titles in loadMockItems; nothing here changes it from 1.
     */
    int pageNo = 1;

    private String scenicName;
    /**
     * Starts as the uuid Intent extra and is sent as scuuid to the detail request;
     * showScenicDetail then replaces it with the server's value, which the video list screen
     * receives.
     */
    private String uuid;
    /**
     * Zero until showScenicDetail sets it; loadChildScenics is only called after that, so the
     * sceid it sends always comes from the detail response.
     */
    private int scenicId;
    /**
     * Kept as strings and parsed to doubles only when the map icon is tapped; null until the
     * details arrive.
     */
    private String lat;
    private String lon;
    /**
     * The same list object is handed to the adapter in initViews, so the child-spot callback must
     * clear and refill it in place rather than assign a new list.
     */
    List<GetHotChildScenicBean.DataBean> childScenicList = new ArrayList<>();

    private String areaCode;
    /**
     * City and spot transport text joined by a newline, shown together with busLine in the traffic
     * popup.
     */
    private String traffic;
    /**
     * Tip contents appended by showScenicDetail and never cleared here; the tips popup shows them.
     */
    List<String> tipList = new ArrayList<>();
    private String busLine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenic_spot_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        uuid = getIntent().getStringExtra("uuid");
        String realtimenum = getIntent().getStringExtra("realtimenum");
        String fileurl = getIntent().getStringExtra("fileurl");
        String scenicname = getIntent().getStringExtra("scenicname");

        tv_08.setText(realtimenum + "人");
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        // An empty area code skips the whole request chain, so the detail, weather and child-spot
        // views stay unfilled.
        if (!TextUtils.isEmpty(areaCode)) {
            loadScenicDetail();
        }
        adapter = new ScenicSpotDetailsAdapter(this, childScenicList);
        // Vertical scrolling is turned off on the list so the outer NestedScrollView moves the
        // whole page, list included, as one.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);

        // The title bar only changes colour on a scroll event; before the first one it keeps its
        // layout background.
        setupScrollTitle();
    }

    /**
     * Only adds placeholder entries; the screen's real content comes from the requests started in
     * initViews.
     */
    @Override
    protected void loadData() {
        //模拟数据
        loadMockItems();
    }

    /**
     * 加载景点详情数据
     */
    private void loadScenicDetail() {
        // With no network only a toast is shown, and the weather and child-spot requests are never
        // started either.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // The dialog is shared with the weather and child-spot requests, so it is shown only if it
        // is not already up.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = TimeUtils.getTimestamp();

        // Asks for the first page of up to ten spots in the area, filtered by the spot uuid; only
        // the first entry returned is used.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/tourism/getHotScenic.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", "1")
                .addParam("pagesize", "10")
                .addParam("scuuid", uuid)
                .build();

        HttpService.request(request, TourismGetHotScenicBean.class,
                new HttpService.ResponseCallback<TourismGetHotScenicBean>() {
                    @Override
                    public void onSuccess(TourismGetHotScenicBean result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        List<TourismGetHotScenicBean.DataBean> data = result.getData();
                        // Status 200 with a null or empty list shows nothing and starts no
                        // follow-up request; any other status shows the server's message.
                        if (status == 200) {
                            if (data != null && data.size() > 0) {
                                TourismGetHotScenicBean.DataBean dataBean = result.getData().get(0);
                                showScenicDetail(dataBean);
                            }
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }

                    // A failed request shows no message and leaves the page unfilled.
                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onFinish() {
                        // Hides the shared dialog if it is still up, whichever of the three
                        // requests showed it.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
        
    }

    /**
     * 展示景点详情
     */
    private void showScenicDetail(TourismGetHotScenicBean.DataBean dataBean) {
        // The name goes to both the title bar and the body, and is kept as the label for the map
        // chooser.
        scenicName = dataBean.getScenicname();
        tv_title_text.setText(scenicName);
        tv_02.setText(scenicName);

        // Overwrites the uuid from the Intent and stores the id and coordinates that the
        // child-spot request and the map icon read later.
        uuid = dataBean.getUuid();
        scenicId = dataBean.getScenicid();
        lat = dataBean.getLat();
        lon = dataBean.getLon();

        tv_03.setText(dataBean.getAddress());
        tv_04.setText(dataBean.getScenictype());
        // Opening hours are shown as open time, a dash, then close time; tv_07 gets the same text
        // below.
        tv_05.setText(dataBean.getOpentime() + "—" + dataBean.getClosetime());

        // Stored for the traffic popup rather than shown now.
        traffic = dataBean.getCityjt() + "\n" + dataBean.getScenicjt();
        busLine = dataBean.getSline();
        List<TourismGetHotScenicBean.DataBean.TipcontentBean> tipcontent
                = dataBean.getTipcontent();
        // If the server sends no tip list, no tips are added.
        for (int i1 = 0; tipcontent != null && i1 < tipcontent.size(); i1++) {
            tipList.add(tipcontent.get(i1).getContent());
        }

        // Both views get the same introduction; bt_01 and bt_02 switch which of the two is
        // visible.
        tv_01.setText(dataBean.getIntroduction());
        tv_15.setText(dataBean.getIntroduction());

        tv_06.setText(dataBean.getTel());
        tv_07.setText(dataBean.getOpentime() + "—" + dataBean.getClosetime());

        String fileurl = dataBean.getFileurl();
        // The image path from the server is appended to the server root to form the full image
        // URL.
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + fileurl, iv_01);

        
        // Weather and the child spots are requested only after the details arrive, so they never
        // load if the detail request fails or returns no data.
        loadWeather();
        //加载子景点
        loadChildScenics();
    }

    /**
     * 加载下方的子景点
     */
    private void loadChildScenics() {
        // Same guard as the detail request; with no network the child list keeps whatever it
        // already holds.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = TimeUtils.getTimestamp();

        // Sends the numeric scenicId rather than the uuid, and asks for up to ten child spots.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getHotChildScenic.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("sceid", scenicId)
                .addParam("pageno", "1")
                .addParam("pagesize", "10")
                .build();

        HttpService.request(request, GetHotChildScenicBean.class,
                new HttpService.ResponseCallback<GetHotChildScenicBean>() {
                    @Override
                    public void onSuccess(GetHotChildScenicBean result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        List<GetHotChildScenicBean.DataBean> data = result.getData();
                        if (status == 200) {
                            // A null or empty list leaves the current children on screen; a
                            // non-empty one replaces them all before the adapter redraws.
                            if (data != null && data.size() > 0) {
                                childScenicList.clear();
                                childScenicList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String message) {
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
     * 加载天气数据
     */
    private void loadWeather() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = TimeUtils.getTimestamp();

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getWeatherList.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode", areaCode)
                .addParam("pageno", "1")
                .addParam("pagesize", "10")
                .addParam("scuuid", "53655a28f3a911e8bfecfa163eb46b43")
                .build();

        HttpService.request(request, GetWeatherListBean.class,
                new HttpService.ResponseCallback<GetWeatherListBean>() {
                    @Override
                    public void onSuccess(GetWeatherListBean result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        List<GetWeatherListBean.DataBean> data = result.getData();
                        if (status == 200) {
                            if (data != null && data.size() > 0) {
                                // Only the first entry is used: tv_09 gets the weather text, the
                                // temperature in Celsius and an air-quality label, and tv_10 gets
                                // the AQI value.
                                GetWeatherListBean.DataBean dataBean = data.get(0);
                                tv_09.setText(dataBean.getWeather() + " " + dataBean.getTemperature() + "℃" + " 空气质量");
                                tv_10.setText(dataBean.getAqi());
                            }
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String message) {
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
     * Every bound click lands here. Each case either acts at once or sets intent, and a screen is
     * started only if intent is non-null after the switch.
     */
    @OnClick({R.id.tv_icon_11, R.id.tv_icon_12, R.id.tv_icon_13, R.id.tv_icon_14,
            R.id.tv_icon_21, R.id.tv_icon_22, R.id.tv_icon_23, R.id.tv_icon_24,
            R.id.bt_01, R.id.bt_02, R.id.iv_back})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // Shows tv_15 and bt_02 in place of tv_01 and bt_01; the bt_02 case does the reverse.
            case R.id.bt_01:
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_15.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;


            case R.id.tv_icon_11:
                //全景图
                intent = new Intent(this, PanoramaActivity.class).putExtra("name", "泰山720全景");
                break;
            // Uses traffic and busLine from showScenicDetail, which are null until the details
            // have arrived.
            case R.id.tv_icon_12:
                //交通线路
                PopupHelper.showTextPopup(this, R.layout.pop_tips, traffic,
                        busLine);
                break;
            case R.id.tv_icon_13:
                //攻略推荐
                PopupHelper.showImageListPopup(this, R.layout.pop_tips_list, tipList);
                break;
            case R.id.tv_icon_14:
                //视频列表
                intent = new Intent(this, ListVideActivity.class).putExtra("uuid", uuid);
                break;


            case R.id.tv_icon_21:
                //导游列表
                intent = new Intent(this, ListVoiceActivity3.class).putExtra("name", "画册一");
                break;
            case R.id.tv_icon_22:
                intent = new Intent(this, ListImageActivity.class);
                break;
            case R.id.tv_icon_23:
                // Opens the map chooser only when both coordinates are non-empty, so a tap before
                // the details load does nothing.
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                    MapNavigator.showMapChooser(this, Double.parseDouble(lat), Double.parseDouble(lon), scenicName);
                }
                break;
            case R.id.tv_icon_24:
                intent = new Intent(this, ListLiveVideoActivity.class);
                break;


            case R.id.iv_back:
                finish();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 模拟数据
     */
    private void loadMockItems() {
        // Adds five entries per call, titled from pageNo and the index, so the first is
        // "1__0____标题"; all share one image URL.
        for (int i = 0; i < 5; i++) {
            ListAdapterBean aa = new ListAdapterBean();
            aa.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
            aa.setTetil(pageNo + "__" + i + "____标题");
            items.add(aa);
        }
        adapter.notifyDataSetChanged();
    }
    
    /**
     * 设置滚动显示标题栏
     */
    private void setupScrollTitle() {
        // Fires on any scroll in the window's view tree and reads sv_01's own offset each time.
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {


            @Override
            public void onScrollChanged() {
                int scrollY = sv_01.getScrollY();
                // The fade runs over the title bar's own height, so the bar is fully opaque once
                // the page has scrolled that far.
                int height = titleL.getHeight();
                // A zero height (bar not yet laid out) with a positive offset fails both tests and
                // takes the opaque branch, so the division below never runs with zero.
                if (scrollY <= 0) {
                    //顶部透明
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= height) {
                    //滑动中渐变
                    float scale = (float) scrollY / height;
                    // Alpha grows linearly with the offset; with a 200-pixel bar, scrollY 50 gives
                    // scale 0.25 and alpha 63.75, which is truncated to 63.
                    float alpha = 255 * scale;
                    titleL.setBackgroundColor(Color.argb((int) alpha, 0, 206, 185));
                } else {
                    //不透明
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        });
    }

}
