/*
 * Shows the details of one scenic spot. initViews fills the text views from a serialized DataBean
 * in the launching intent, or keeps only a "uuid" extra when there is none, then sets up the
 * child-spot list and a scroll listener that fades in the title bar. loadData reads a stored area
 * code and, when it is present, sends three POST requests whose callbacks fill the live visitor
 * count, the weather line and the child-spot list. All three share the inherited loadingDialog,
 * and each onFinish hides it if it is still showing. onViewClicked swaps between the two
 * introduction views, opens popups, starts other activities or offers map navigation.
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
import com.velviro.ybsjygy.entity.GetHotScenicBean;
import com.velviro.ybsjygy.entity.GetWeatherListBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.TourismGetHotScenicBean;
import com.velviro.ybsjygy.view.EllipsisTextView;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDetailsActivity extends BaseActivity{
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.tv_01)
    EllipsisTextView tv_01;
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
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.sv_01)
    NestedScrollView sv_01;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.bt_01)
    Button bt_01;
    @BindView(R.id.bt_02)
    Button bt_02;
    @BindView(R.id.titleL)
    RelativeLayout titleL;
    @BindView(R.id.tv_15)
    TextView tv_15;
    List<ListAdapterBean> listItems = new ArrayList<>();
    /**
     * Filled in loadData from Prefs and sent as "areacode" by the weather and visitor-count
     * requests; when it is empty, none of the three requests is sent.
     */
    String areaCode;
    int pageNo = 1;
    //子景区列表
    List<GetHotChildScenicBean.DataBean> childScenicList = new ArrayList<>();
    /**
     * The adapter is built around childScenicList, and loadChildScenicList changes that list in
     * place with clear and addAll before notifyDataSetChanged. Assigning a new list to the field
     * would leave the adapter showing the old one.
     */
    ScenicSpotDetailsAdapter scenicAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Set only from a DataBean. They stay null otherwise and are passed as they are to the route
     * popup.
     */
    String cityInfo,routeLine;
    /**
     * Collects the tip texts from the DataBean for the tips popup; without a DataBean it stays
     * empty.
     */
    List<String> tipList =new ArrayList<>();
    /**
     * Kept as strings and parsed with Double.parseDouble only when navigation is tapped.
     */
    private String latitude,longitude;
    /**
     * Taken from the DataBean, or else from the "uuid" extra; it is passed on to the video list.
     */
    private String sceneryicUuid;
    /**
     * An int, so it stays 0 when no DataBean was passed, and that 0 is then sent as "sceid" for
     * the child-spot request.
     */
    private int scenicId;
    private String scenicName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenic_spot_details;
    }

    /**
     * Sets up views and state only; network loading happens in loadData, which reads the fields
     * set here, such as scenicId.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        //从intent获取数据
        TourismGetHotScenicBean.DataBean dataBean = (TourismGetHotScenicBean.DataBean) getIntent().getSerializableExtra("TourismGetHotScenicBean.DataBean");
        // When the DataBean is present, it supplies every value shown in the header, and the
        // coordinates and popup texts are stored for later clicks.
        if (dataBean !=null){
            sceneryicUuid = dataBean.getUuid();
            scenicId = dataBean.getScenicid();
            scenicName = dataBean.getScenicname();
            tv_02.setText(scenicName);
            tv_title_text.setText(scenicName);
            latitude = dataBean.getLat();
            longitude = dataBean.getLon();
            //地址
            tv_03.setText(dataBean.getAddress());
            //类型、开放时间
            tv_04.setText(dataBean.getScenictype());
            // Both tv_05 and tv_07 get the same range, built by joining open and close times with
            // an em dash, e.g. "08:00" and "17:00" give "08:00—17:00".
            tv_05.setText(dataBean.getOpentime() +"\u2014"+dataBean.getClosetime());
            tv_07.setText(dataBean.getOpentime() +"\u2014"+dataBean.getClosetime());
            //交通、路线
            cityInfo = dataBean.getCityjt() +"\n"+ dataBean.getScenicjt();
            routeLine = dataBean.getSline();
            List<TourismGetHotScenicBean.DataBean.TipcontentBean> tipcontent = dataBean.getTipcontent();
            // If the server sends no tip list, no tips are added.
            for (int i = 0; tipcontent != null && i < tipcontent.size(); i++) {
                tipList.add(tipcontent.get(i).getContent());
            }
            //景区介绍
            tv_01.setText(dataBean.getIntroduction());
            // The introduction goes into both tv_01 and tv_15. The two buttons switch which of the
            // two is visible.
            tv_15.setText(dataBean.getIntroduction());
            //电话
            tv_06.setText(dataBean.getTel());
            //加载图片
            ImageLoader2.loadImage("http://203.0.113.10:9100/" +dataBean.getFileurl(),iv_01);
            //自定义mTextView扩展类中实现省略号文字监听接口
            tv_01.setOnEllipsisListener(new EllipsisTextView.OnEllipsisListener() {
                @Override
                public void onEllipsisChanged(boolean z,int count) {
                    // When the callback reports false, the full-text view and both toggle buttons
                    // are hidden, so only tv_01 remains and no expand or collapse is offered.
                    if (!z) {
                        tv_15.setVisibility(View.GONE);
                        bt_01.setVisibility(View.GONE);
                        bt_02.setVisibility(View.GONE);
                    }
                }
            });
        }else{
            //景区uuid
            sceneryicUuid = getIntent().getStringExtra("uuid");
        }
        //子景区列表
        scenicAdapter = new ScenicSpotDetailsAdapter(this,childScenicList);
        // Vertical scrolling is turned off in the list's own layout manager, so the page moves
        // only through the enclosing NestedScrollView sv_01, whose scroll position drives the
        // title fade.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(scenicAdapter);

        //2.标题渐变监听
        setupScrollListener();
    }

    @Override
    protected void loadData() {
        // The key is read with an empty default, so a missing value skips all loading below.
        areaCode= Prefs.getInstance().get("LoginKeys_areacode","");
        // The three calls only start requests. Their callbacks can arrive in any order, and each
        // one writes to its own views.
        if (!TextUtils.isEmpty(areaCode)){
            //热门数据获取
            loadHotCount();
            //天气
            loadWeather();
            //加载子景区列表
            loadChildScenicList();
        }
    }

    /**
     * 1.加载子景区列表信息
     */
    private void loadChildScenicList() {
        // check net work error
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        // show dialog loading
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        // The child request is keyed by scenicId and always asks for page 1 with ten items, so at
        // most the first ten child spots are shown.
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getHotChildScenic.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("sceid", scenicId)
                .param("pageno","1")
                .param("pagesize", "10")
                .build();
        HttpService.request(request, GetHotChildScenicBean.class,
                new HttpService.ResponseCallback<GetHotChildScenicBean>() {
                    @Override
                    public void onSuccess(GetHotChildScenicBean strictlyResult) {
                        String msg = strictlyResult.getMsg();
                        int status = strictlyResult.getStatus();
                        List<GetHotChildScenicBean.DataBean> data = strictlyResult.getData();
                        // A status other than 200 shows the server's message as a toast. A 200
                        // with a null or empty list leaves the current list unchanged, which is
                        // empty on first load.
                        if (status ==200){
                            // The list is replaced only when new data has arrived, and the change
                            // is made in place so the adapter keeps its reference.
                            if (data!=null && data.size()>0){
                                childScenicList.clear();
                                childScenicList.addAll(data);
                                scenicAdapter.notifyDataSetChanged();
                            }
                        }else{
                            ToastUtil.showToast(msg);
                        }
                    }

                    // A transport error changes nothing on screen and shows no message.
                    @Override
                    public void onError(String error) {
                    }

                    // The dialog is shared by all three requests, so it is hidden by whichever
                    // request's onFinish runs first while it is showing.
                    @Override
                    public void onFinish() {
                        // dismiss dialog loading
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 2.设置滚动监听
     */
    private void setupScrollListener() {
        // Listens on the scroll view's tree observer, so it runs on every scroll change and
        // recalculates the title bar alpha from the current scroll offset.
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = sv_01.getScrollY();
                //根据scrollY值设置区域的透明度
                int imageHegiht =titleL.getHeight();
                // The bar colour is always RGB (0, 206, 185); only its alpha changes. At the top
                // (scrollY zero or below) it is fully transparent.
                if (scrollY<=0){
                    titleL.setBackgroundColor(Color.argb((int) 0, 0,
                            206, 185));
                }else if (scrollY >0 && scrollY<= imageHegiht){
                    // Alpha grows in a straight line over one title-bar height, e.g. with a
                    // 200-pixel bar and scrollY 50, scale is 0.25 and alpha 63.75, cast to 63.
                    float scale = (float) scrollY / imageHegiht;
                    float alpha = (255 * scale);
                    titleL.setBackgroundColor(Color.argb((int) alpha, 0,
                            206, 185));
                }else{
                    // Past one bar height, alpha is held at 255 so the bar stays opaque.
                    titleL.setBackgroundColor(Color.argb((int) 255, 0,
                            206, 185));
                }
            }
        });
    }

    /**
     * 天气
     */
    private void loadWeather() {
        // check net work error
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        // show dialog loading
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        String timestamp = TimeUtils.getTimestamp();
        // Asks for page 1 of the weather list for the stored area code together with a fixed
        // scuuid value; only the first entry is used.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getWeatherList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno","1")
                .param("pagesize", "10")
                .param("scuuid", "53655a28f3a911e8bfecfa163eb46b43")
                .build();
        HttpService.request(request, GetWeatherListBean.class,
                new HttpService.ResponseCallback<GetWeatherListBean>() {
                    @Override
                    public void onSuccess(GetWeatherListBean strictlyResult) {
                        String msg = strictlyResult.getMsg();
                        int status = strictlyResult.getStatus();
                        List<GetWeatherListBean.DataBean> data = strictlyResult.getData();
                        if (status ==200){
                            if (data!=null && data.size()>0){
                                // Builds the weather text from the weather, then the temperature
                                // with "℃", then a fixed air-quality label, and puts the AQI value
                                // in tv_10.
                                GetWeatherListBean.DataBean dataBean = data.get(0);
                                tv_09.setText(dataBean.getWeather()+ " "+dataBean.getTemperature()+"℃ "+"空气质量");
                                tv_10.setText(dataBean.getAqi());
                            }
                        }else{
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onFinish() {
                        // dismiss dialog loading
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 热门数据
     */
    private void loadHotCount() {
        // check net work error
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        // show dialog loading
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getHotScenic.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno","1")
                .param("pagesize", "10")
                .param("scuuid", "53655a28f3a911e8bfecfa163eb46b43")
                .build();
        HttpService.request(request, GetHotScenicBean.class,
                new HttpService.ResponseCallback<GetHotScenicBean>() {
                    @Override
                    public void onSuccess(GetHotScenicBean strictlyResult) {
                        String msg = strictlyResult.getMsg();
                        int status = strictlyResult.getStatus();
                        List<GetHotScenicBean.DataBean> data = strictlyResult.getData();
                        if (status ==200){
                            if (data!=null && data.size()>0){
                                // Only the first entry's live count is shown, with "人" appended,
                                // e.g. 120 becomes "120人". Non-200 replies show the server message
                                // instead.
                                tv_08.setText(data.get(0).getRealtimenum()+"人");
                            }
                        }else{
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onFinish() {
                        // dismiss dialog loading
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }
                });
    }

    /**
     * One handler serves every bound click. Each case either changes visibility, opens a popup or
     * starts another screen.
     */
    @OnClick({R.id.iv_back,
            R.id.bt_01,
            R.id.bt_02,
            R.id.tv_icon_11,
            R.id.tv_icon_12,
            R.id.tv_icon_13,
            R.id.tv_icon_14,
            R.id.tv_icon_21,
            R.id.tv_icon_22,
            R.id.tv_icon_23,
            R.id.tv_icon_24})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Hides tv_01 and its button and shows tv_15 with bt_02, which holds the same
            // introduction text; bt_02 restores the first state.
            case R.id.bt_01://查看更多
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_15.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02://收起
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;

            // Starts the panorama screen with a fixed name extra, not the current spot's name.
            case R.id.tv_icon_11://全景
                Intent intent1 = new Intent(this,PanoramaActivity.class);
                intent1.putExtra("name","泰山720全景");
                startActivity(intent1);
                break;
            case R.id.tv_icon_12://路线
                // Shows both transport texts in a popup; without a DataBean both are null.
                PopupHelper.showTextPopup(this,R.layout.pop_tips,cityInfo,routeLine);
                break;
            case R.id.tv_icon_13://温馨提示
                // The tip list is passed as collected in initViews and may be empty.
                PopupHelper.showImageListPopup(this,R.layout.pop_tips_list,tipList);
                break;
            case R.id.tv_icon_14://视频
                Intent intentVide = new Intent(this, ListVideActivity.class);
                // Without a DataBean this is the "uuid" extra, null when none is sent.
                intentVide.putExtra("uuid",sceneryicUuid);
                startActivity(intentVide);
                break;
            case R.id.tv_icon_21://导游
                Intent intentVoice3 = new Intent(this, ListVoiceActivity3.class);
                // Starts the voice guide list with a fixed name extra; no spot data is passed.
                intentVoice3.putExtra("name","画册一");
                startActivity(intentVoice3);
                break;
            case R.id.tv_icon_22://图片
                // Starts the image list with no extras, so it gets no data about this spot.
                Intent intentImage2 = new Intent(this, ListImageActivity.class);
                startActivity(intentImage2);
                break;
            case R.id.tv_icon_23://导航
                // latitude and longitude are only set when the intent carried a DataBean. Without
                // one, they stay null and the tap does nothing. A non-numeric coordinate
                // string throws NumberFormatException.
                if (latitude == null || longitude == null) {
                    break;
                }
                MapNavigator.showMapChooser(this, Double.parseDouble(latitude), Double.parseDouble(longitude), scenicName);
                break;
            case R.id.tv_icon_24://直播
                // Starts the live video list with no extras, unlike the video case, which passes
                // the spot uuid.
                Intent intentVideo2 = new Intent(this, ListLiveVideoActivity.class);
                startActivity(intentVideo2);
                break;
        }
    }
}
