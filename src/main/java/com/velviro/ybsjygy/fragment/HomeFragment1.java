/*
 * Builds the home screen of a travel app and fills it from the server. initViews wires the
 * adapters, reads the stored area code and, if one exists, starts seven POST requests: weather,
 * banner, scenic, hotel, food, hot event and tourist lines. Their callbacks fill the views and
 * lists. A shared pendingRequests counter keeps one loading dialog up until every started request
 * has called onFinish. The banner response is cached in Prefs and replayed when offline. Tapping
 * iv_05 builds an embedded video player on first use, and its flags are kept in step with the
 * lifecycle methods and with the result of a full-screen video activity (request code 1000).
 */
package com.velviro.ybsjygy.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amasz.library.entrance.MediaPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.GuideListActivity;
import com.velviro.ybsjygy.activity.LoginActivity;
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.activity.ScenicSpotFlowListActivity;
import com.velviro.ybsjygy.activity.ShoppingListActivity;
import com.velviro.ybsjygy.activity.Voice.ListVoiceActivity4;
import com.velviro.ybsjygy.activity.WeatherActivity;
import com.velviro.ybsjygy.activity.WebViewActivity3;
import com.velviro.ybsjygy.activity.activity.ActivityDetailsActivity;
import com.velviro.ybsjygy.activity.activity.ActivityListActivity;
import com.velviro.ybsjygy.activity.amuse.AmuseListActivity;
import com.velviro.ybsjygy.activity.eat.EatActivity;
import com.velviro.ybsjygy.activity.hotel.HotelListActivity;
import com.velviro.ybsjygy.activity.map.MapActivity3;
import com.velviro.ybsjygy.activity.map.MapActivity9;
import com.velviro.ybsjygy.activity.route.ListRouteActivity;
import com.velviro.ybsjygy.activity.scenic.ScenucSpotListActivity;
import com.velviro.ybsjygy.activity.scenic.VideoScenucSpotListActivity;
import com.velviro.ybsjygy.activity.shop.ShopListActivity;
import com.velviro.ybsjygy.activity.video.HomeVideoActivity;
import com.velviro.ybsjygy.activity.video.ListVideoHomeActivity;
import com.velviro.ybsjygy.adapter.HomeFragmentAdapter;
import com.velviro.ybsjygy.adapter.home.TuiJianAdapter7;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.JsonUtils;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetFoodListRecommendBean;
import com.velviro.ybsjygy.entity.GetHotelListRecommendBean;
import com.velviro.ybsjygy.entity.GetHoteventListBean;
import com.velviro.ybsjygy.entity.GetScenicListRecommendBean;
import com.velviro.ybsjygy.entity.GetTouristLinesBean;
import com.velviro.ybsjygy.entity.GetweatherBean;
import com.velviro.ybsjygy.entity.HomeFragmentSelectBean;
import com.velviro.ybsjygy.entity.HomeTopImageBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Host fragment for the home page; as a MainActivity.CityCallback it lets the activity push a new
 * city name into the header label.
 */
public class HomeFragment1 extends BaseFragment implements MainActivity.CityCallback {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.gridView3)
    RecyclerView gridView3;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.iv_03)
    ImageView iv_03;
    @BindView(R.id.iv_05)
    ImageView iv_05;

    @BindView(R.id.ll_sc_content)
    LinearLayout llScContent;
    @BindView(R.id.lvYouJiQiRenBTN)
    LinearLayout lvYouJiQiRenBTN;
    @BindView(R.id.quanJingBTN)
    LinearLayout quanJingBTN;
    @BindView(R.id.shiTingXiongAnBTN)
    LinearLayout shiTingXiongAnBTN;
    @BindView(R.id.sv_01)
    NestedScrollView sv_01;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.titleL)
    LinearLayout titleL;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;

    @BindView(R.id.tv_06)
    TextView tv_06;
    @BindView(R.id.tv_07)
    TextView tv_07;
    @BindView(R.id.tv_08)
    TextView tv_08;
    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;
    @BindView(R.id.yuYinHuaCeBTN)
    LinearLayout yuYinHuaCeBTN;

    boolean isLoaded = false;
    //*************** banner ******************
    List<String> bannerImages = new ArrayList<>();
    /**
     * Parallel to bannerImages: the title at index i belongs to the image at index i. Both lists
     * are replaced with fresh lists on every successful banner response.
     */
    List<String> bannerTitles = new ArrayList<>();


    //*************** 推荐 ******************
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.rg_01)
    RadioGroup rg_01;
    /**
     * Raw recommendation payloads for the three tabs. They are kept so that switching tabs only
     * rebuilds selectList from memory, with no new request.
     */
    List<GetScenicListRecommendBean.DataBean> scenicList = new ArrayList<>();
    List<GetHotelListRecommendBean.DataBean> hotelList = new ArrayList<>();
    List<GetFoodListRecommendBean.DataBean> foodList = new ArrayList<>();
    /**
     * Shared by reference with homeAdapter, so it must be cleared and refilled in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    List<HomeFragmentSelectBean> selectList = new ArrayList<>();


    //************** 推荐列表*********************
    List<GetTouristLinesBean.DataBean> lineList = new ArrayList<>();
    /**
     * Two-column adapter over lineList; loadTouristLines refills lineList and then notifies this
     * adapter.
     */
    TuiJianAdapter7 tuiJianAdapter;
    List<GetTouristLinesBean.DataBean> recommendLines = new ArrayList<>();

    /**
     * Read from Prefs in initViews and sent as the areacode parameter of every request; when
     * empty, no request is started at all.
     */
    String areaCode;

    /**
     * Guid of the first hot event, set by loadHotEvent and passed to ActivityDetailsActivity when
     * iv_01 is tapped; it stays null until that response arrives.
     */
    String eventGuid;
    /**
     * Converts one tab's stored payload into the common HomeFragmentSelectBean list: 0 is scenic,
     * 1 is hotel, 2 is food, and any other index leaves selectList empty. The type field tags each
     * bean with its source tab, using the same 0/1/2 values.
     */
    private void loadRecommendItems(int index){
        selectList.clear();
        if (index == 0) {
            for (int i = 0; i < scenicList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                // Logo fields may hold several comma-separated paths, and only the first is shown,
                // e.g. "a.jpg,b.jpg" becomes the server prefix plus "a.jpg".
                bean.setImage("http://203.0.113.10:9100/" + scenicList.get(i).getSlogo().split(",")[0]);
                bean.setName(scenicList.get(i).getSname());
                bean.setLavel(scenicList.get(i).getSlevel());
                bean.setId(scenicList.get(i).getGuid());
                bean.setType(0);
                selectList.add(bean);
            }
        } else if (index == 1) {
            for (int i = 0; i < hotelList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                bean.setImage("http://203.0.113.10:9100/" + hotelList.get(i).getHlogo().split(",")[0]);
                bean.setName(hotelList.get(i).getHname());
                bean.setLavel(hotelList.get(i).getHlevel());
                bean.setId(hotelList.get(i).getGuid());
                bean.setType(1);
                selectList.add(bean);
            }
        } else if (index == 2) {
            for (int i = 0; i < foodList.size(); i++) {
                HomeFragmentSelectBean bean = new HomeFragmentSelectBean();
                bean.setImage("http://203.0.113.10:9100/" + foodList.get(i).getFileurl().split(",")[0]);
                bean.setName(foodList.get(i).getName());
                // Food entries have no level, so an empty string is stored; the numeric fid
                // becomes a String id, and the full file list and introduction ride along in
                // str2/str3.
                bean.setLavel("");
                bean.setId(String.valueOf(foodList.get(i).getFid()));
                bean.setType(2);

                bean.setStr2(foodList.get(i).getFileurl());
                bean.setStr3(foodList.get(i).getIntroduction());
                selectList.add(bean);
            }
        }
        // homeAdapter is created in initViews before any request is started, so it already exists
        // when a response calls this method.
        homeAdapter.notifyDataSetChanged();
    }


    /**
     * Incremented just before each request and decremented in that request's onFinish; the dialog
     * closes only when it reaches 0. For example, with seven requests in flight, the first six
     * onFinish calls leave it at 6 down to 1, and only the seventh dismisses the dialog. A loader
     * that returns early when offline never increments it.
     */
    int pendingRequests = 0; // 记录待执行的网络请求数

    /**
     * 应用轮播数据，加载并更新Banner
     */
    private void applyBannerData(HomeTopImageBean data) {
        // Offline path for the banner: the same handling as the network onSuccess, applied to the
        // bean read from the Prefs cache, but without writing the cache again.
        String msg = data.getMsg();
        int status = data.getStatus();
        if (status == 200) {
            bannerImages = new ArrayList<>();
            bannerTitles = new ArrayList<>();
            List<HomeTopImageBean.DataBean> list1 = data.getData();
            // setupBanner runs on each pass with the lists built so far, so the last pass leaves
            // the banner holding every entry. An empty data list skips the banner setup but still
            // installs the scroll listener.
            for (int i = 0; i < list1.size(); i++) {
                HomeTopImageBean.DataBean bean1 = list1.get(i);
                // Each slide URL is the server prefix plus the entry's fileurl.
                bannerImages.add("http://203.0.113.10:9100/" + bean1.getFileurl());
                bannerTitles.add(bean1.getName());

                // 初始化Banner
                setupBanner(bannerImages, bannerTitles);
            }

            // 设置滚动监听
            setupScrollListener();

        } else {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * 设置Banner
     */
    private void setupBanner(List<String> bannerImages, List<String> bannerTitles) {
        // Reads the fields this.bannerTitles and this.bannerImages rather than its parameters;
        // every caller passes those same fields, so the result matches either way.
        banner.setBannerStyle(4);
        banner.setIndicatorGravity(6);
        banner.setBannerTitles(this.bannerTitles);
        banner.isAutoPlay(true);
        // 8000 ms, so each slide stays for eight seconds before auto-play moves on.
        banner.setDelayTime(8000); // 设置轮播间隔时间
        banner.setImages(this.bannerImages);
        // The banner asks this loader for every slide; it delegates to Glide with
        // DiskCacheStrategy.ALL, so slides seen before are served from the disk cache instead of
        // downloaded again.
        banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            public void loadImage(Context context, Object path, ImageView imageView) {
                Glide.with(getActivity())
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            }

            @Override
            public void displayImage(Context context, Object path, ImageView view) {
                // The banner library calls displayImage, which simply forwards to loadImage above.
                loadImage(context, path, (ImageView) view);
            }
        });

        // Called after titles, images and loader are all set, so the first rendered slide already
        // has its data.
        banner.start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    /**
     * 设置滚动监听
     */
    private void setupScrollListener() {
        // Fades the title bar in as the page scrolls over the banner. The listener is attached to
        // the scroll view's ViewTreeObserver and reads scroll offset and banner height fresh on
        // each event.
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = sv_01.getScrollY(); // 获取滚动距离
                int height = banner.getHeight(); // 获取Banner高度

                // 计算透明度
                if (scrollY <= 0) {
                    // 顶部完全透明
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= height) {
                    // 滚动过程中，透明度渐变
                    float alpha = (float) scrollY / height;
                    // Alpha grows linearly with the scroll offset. For example, with a 400 px
                    // banner and scrollY 100, alpha is 0.25 and the colour alpha is
                    // (int)(255*0.25) = 63. If the banner height is 0, any positive scroll falls
                    // through to the fully opaque branch, so this division never sees a zero
                    // height.
                    titleL.setBackgroundColor(Color.argb((int) (255 * alpha), 0, 206, 185));
                } else {
                    // 完全不透明
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        });
    }

    /**
     * 加载Banner数据
     */
    private void loadBannerData() {
        // Prefs key under which the last successful banner response is stored as JSON.
        String cacheName = "LoginKeys_HomeFragment_getLoopPic";
        // Offline: shows the network error toast, then replays the cached response if one can be
        // parsed. It returns before touching pendingRequests or the loading dialog.
        if (!HttpService.isNetworkAvailable()) {
            ToastUtil.showToast(R.string.net_error);

            // 获取缓存数据
            String saveData = Prefs.getInstance().get(cacheName, "");
            HomeTopImageBean bean = JsonUtils.fromJson(saveData, HomeTopImageBean.class);

            // 应用缓存数据到界面
            if (bean != null) {
                // The null check skips replay when the cache produced no bean.
                applyBannerData(bean);
            }

            return;
        }

        // 标记有1个请求待执行
        pendingRequests++;

        // loading动画
        if (!loadingView.isShowing()) {
            // Only the first of the concurrent loaders actually opens the dialog; the rest see it
            // already showing.
            loadingView.show(); // 显示加载等待动画
        }


        // Unlike the other loaders, this request sends a fixed timestamp of "0" instead of
        // TimeUtils.getTimestamp().
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getLoopPic.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("areacode", areaCode)
                .addParam("timestamp","0")
                .build();

        HttpService.request(request, HomeTopImageBean.class, new HttpService.ResponseCallback<HomeTopImageBean>() {
            // Shared pattern for every loader: count this request as done, and close the dialog
            // only when no other request is still counted.
            @Override
            public void onFinish() {
                // 标记当前请求已完成
                pendingRequests--;

                // 如果所有请求都完成，关闭加载等待动画
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onSuccess(HomeTopImageBean data) {
                // Same steps as applyBannerData, plus caching the response afterwards.
                String msg = data.getMsg();
                int status = data.getStatus();
                if (status == 200) {
                    bannerImages = new ArrayList<>();
                    bannerTitles = new ArrayList<>();
                    List<HomeTopImageBean.DataBean> list1 = data.getData();
                    for (int i = 0; i < list1.size(); i++) {
                        HomeTopImageBean.DataBean bean1 = list1.get(i);
                        bannerImages.add("http://203.0.113.10:9100/" + bean1.getFileurl());
                        bannerTitles.add(bean1.getName());

                        // 初始化Banner
                        setupBanner(bannerImages, bannerTitles);
                    }

                    // 设置滚动监听
                    setupScrollListener();


                    // The whole response bean is serialized, so the offline path can rebuild the
                    // banner from it exactly as from a live response.
                    String jsonRspData = JsonUtils.toJson(data);
                    Prefs.getInstance().put(cacheName, jsonRspData);

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    //********************************** 推荐 ********************************************
    /**
     * 初始化GridView
     */
    private void setupGridView() {
        // Two-column grid over lineList; the adapter is created before loadTouristLines runs, so
        // that method's notifyDataSetChanged has a target.
        tuiJianAdapter = new TuiJianAdapter7(activity, lineList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridView3.setLayoutManager(gridLayoutManager);
        gridView3.setAdapter(tuiJianAdapter);
        // Turns off the grid's own nested scrolling so it moves together with the outer
        // NestedScrollView.
        gridView3.setNestedScrollingEnabled(false); // 停止滚动
    }

    /**
     * Only this loader renders right away: on a non-empty success it replaces scenicList and calls
     * loadRecommendItems(0), so the scenic tab is what the user sees first. An empty or null list
     * keeps the previous contents.
     */
    private void loadScenicList() {
        // 检查网络连接
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // 标记有1个请求待执行
        pendingRequests++;

        // loading动画
        if (!loadingView.isShowing()) {
            loadingView.show(); // 显示加载等待动画
        }
        String timestamp = TimeUtils.getTimestamp();

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/recommend/getScenicList.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode",areaCode)
                .build();


        HttpService.request(request, GetScenicListRecommendBean.class, new HttpService.ResponseCallback<GetScenicListRecommendBean>() {
            @Override
            public void onFinish() {
                // 标记当前请求已完成
                pendingRequests--;

                // 如果所有请求都完成，关闭加载等待动画
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onSuccess(GetScenicListRecommendBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetScenicListRecommendBean.DataBean> list1 = data.getData();
                if (status == 200) {
                    if (list1 != null && list1.size() > 0) {
                        // Cleared and refilled in place rather than reassigned; an empty response
                        // leaves the earlier list untouched.
                        scenicList.clear();
                        scenicList.addAll(list1);
                        //默认显示景点
                        loadRecommendItems(0);
                    }

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Stores hotel recommendations only; nothing is drawn until the user checks rb_2, which calls
     * loadRecommendItems(1).
     */
    private void loadHotelList() {
        // 检查网络连接
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // 标记有1个请求待执行
        pendingRequests++;

        // loading动画
        if (!loadingView.isShowing()) {
            loadingView.show(); // 显示加载等待动画
        }
        String timestamp = TimeUtils.getTimestamp();

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/recommend/getHotelList.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode",areaCode)
                .build();

        HttpService.request(request, GetHotelListRecommendBean.class, new HttpService.ResponseCallback<GetHotelListRecommendBean>() {
            @Override
            public void onFinish() {
                // 标记当前请求已完成
                pendingRequests--;

                // 如果所有请求都完成，关闭加载等待动画
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onSuccess(GetHotelListRecommendBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetHotelListRecommendBean.DataBean> list1 = data.getData();
                if (status == 200) {
                    if (list1 != null && list1.size() > 0) {
                        hotelList.clear();
                        hotelList.addAll(list1);

                    }

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Stores food recommendations only; they are drawn when rb_3 calls loadRecommendItems(2).
     */
    private void loadFoodList() {
        // 检查网络连接
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // 标记有1个请求待执行
        pendingRequests++;

        // loading动画
        if (!loadingView.isShowing()) {
            loadingView.show(); // 显示加载等待动画
        }
        String timestamp = TimeUtils.getTimestamp();

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/recommend/getFoodList.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode",areaCode)
                .build();

        HttpService.request(request, GetFoodListRecommendBean.class, new HttpService.ResponseCallback<GetFoodListRecommendBean>() {
            @Override
            public void onFinish() {
                // 标记当前请求已完成
                pendingRequests--;

                // 如果所有请求都完成，关闭加载等待动画
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onSuccess(GetFoodListRecommendBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetFoodListRecommendBean.DataBean> list1 = data.getData();
                if (status == 200) {
                    if (list1 != null && list1.size() > 0) {
                        foodList.clear();
                        foodList.addAll(list1);
                    }

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }
    /**
     * 加载天气
     */
    private void loadWeather() {
        // 检查网络连接
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // 标记有1个请求待执行
        pendingRequests++;
        // loading动画
        if (!loadingView.isShowing()) {
            loadingView.show(); // 显示加载等待动画
        }
        TimeUtils.getTimestamp();

        // The weather request carries only areacode, without the timestamp parameter the other
        // loaders send.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/weather/getweather")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("areacode",areaCode)
                .build();

        HttpService.request(request, GetweatherBean.class, new HttpService.ResponseCallback<GetweatherBean>() {
            @Override
            public void onFinish() {
                // 标记当前请求已完成
                pendingRequests--;

                // 如果所有请求都完成，关闭加载等待动画
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onSuccess(GetweatherBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetweatherBean.DataBean> list1 = data.getData();
                if (status == 200) {
                    if (list1 != null && list1.size() > 0) {
                        // Only the first entry of the returned list is shown.
                        GetweatherBean.DataBean dataBean = list1.get(0);

                        // Two-step mapping: the condition text is turned into a code from 0 to 5,
                        // and the code picks a drawable, e.g. "雨" gives 2, which gives
                        // home_weather_rain. Text that matches no case leaves resId at -1, no
                        // branch of the second switch runs, and iv_03 keeps whatever image it
                        // already had.
                        int resId = -1;
                        String cond_txt_d = dataBean.getCond_txt_d();
                        switch (cond_txt_d) {
                            case "阴天":
                                resId = 1;
                                break;
                            case "雨":
                                resId = 2;
                                break;
                            case "晴天":
                                resId = 3;
                                break;
                            case "雷阵雨":
                                resId = 4;
                                break;
                            case "风":
                                resId = 5;
                                break;
                            case "多云":
                                resId = 0;
                                break;
                        }

                        switch (resId) {
                            case 0:
                                iv_03.setImageResource(R.drawable.home_weather_cloudy);
                                break;
                            case 1:
                                iv_03.setImageResource(R.drawable.home_weather_overcast);
                                break;
                            case 2:
                                iv_03.setImageResource(R.drawable.home_weather_rain);
                                break;
                            case 3:
                                iv_03.setImageResource(R.drawable.home_weather_sunny);
                                break;
                            case 4:
                                iv_03.setImageResource(R.drawable.home_weather_thunder);
                                break;
                            case 5:
                                iv_03.setImageResource(R.drawable.home_weather_wind);
                                break;
                        }

                        tv_06.setText(cond_txt_d);
                        // Shows the range as max then min, e.g. a max of 25 and a min of 12 give
                        // "25℃ - 12℃".
                        tv_07.setText(dataBean.getTmp_max()+"℃" + " - " + dataBean.getTmp_min() + "℃");
                        tv_08.setText("空气质量");
                        tv_08.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     *  加载热点活动
     * */
    private void loadHotEvent() {
        // 检查网络连接
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // 标记有1个请求待执行
        pendingRequests++;

        // loading动画
        if (!loadingView.isShowing()) {
            loadingView.show(); // 显示加载等待动画
        }
        String timestamp = TimeUtils.getTimestamp();

        // Asks for a single item (page 1, page size 1), and only the first returned entry fills
        // the hot-event card.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/hotevent/getHoteventList.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode",areaCode)
                .addParam("pageno", 1)
                .addParam("pagesize", "1")
                .addParam("sort", "2")
                .build();

        HttpService.request(request, GetHoteventListBean.class, new HttpService.ResponseCallback<GetHoteventListBean>() {
            @Override
            public void onFinish() {
                // 标记当前请求已完成
                pendingRequests--;

                // 如果所有请求都完成，关闭加载等待动画
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onSuccess(GetHoteventListBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetHoteventListBean.DataBean> list1 = data.getData();
                if (status == 200) {
                    if (list1 != null && list1.size() > 0) {
                        GetHoteventListBean.DataBean dataBean = list1.get(0);

                        String elogos = dataBean.getElogo();
                        // An empty logo field skips loading, so iv_01 keeps its layout image;
                        // otherwise only the first comma-separated path is loaded.
                        if (!TextUtils.isEmpty(elogos)) {
                            String logo = elogos.split(",")[0];
                            ImageLoader2.loadImage("http://203.0.113.10:9100/" + logo, iv_01);
                        }

                        tv_01.setText(dataBean.getEname());
                        tv_02.setText(dataBean.getEventdate());

                        // Saved for the iv_01 click handler, which opens the event's details with
                        // this guid.
                        eventGuid = dataBean.getGuid();
                    }

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 获取线路列表
     */
    private void loadTouristLines() {
        // 检查网络连接
        if (!HttpService.isNetworkConnected(activity)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // 标记有1个请求待执行
        pendingRequests++;

        // loading动画
        if (!loadingView.isShowing()) {
            loadingView.show(); // 显示加载等待动画
        }
        String timestamp = TimeUtils.getTimestamp();

        // Page size 4 fills at most two rows of the two-column grid.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/line/getLineList.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("timestamp", timestamp)
                .addParam("areacode",areaCode)
                .addParam("pageno", "1")
                .addParam("pagesize", "4")
                .addParam("sort", "2")
                .build();

        HttpService.request(request, GetTouristLinesBean.class, new HttpService.ResponseCallback<GetTouristLinesBean>() {
            @Override
            public void onFinish() {
                // 标记当前请求已完成
                pendingRequests--;

                // 如果所有请求都完成，关闭加载等待动画
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }

            @Override
            public void onSuccess(GetTouristLinesBean data) {
                String msg = data.getMsg();
                int status = data.getStatus();
                List<GetTouristLinesBean.DataBean> list1 = data.getData();
                if (status == 200) {
                    if (list1 != null && list1.size() > 0) {
                        // lineList is the list the adapter holds, so it is refilled in place and
                        // the adapter is then notified.
                        lineList.clear();
                        lineList.addAll(list1);
                        tuiJianAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Stays null until the first tap on iv_05; every lifecycle method null-checks it before use.
     */
    MediaPlayer mediaPlayer;
    /**
     * Set true as soon as iv_05 is tapped, even before the player is ready. The player handlers
     * and lifecycle methods read and clear it to decide whether iv_05 should cover the video.
     */
    boolean isVideoPlaying = false;
    /**
     * True while HomeVideoActivity is open, so that onPause, which runs when that activity starts,
     * does not treat the video as stopped.
     */
    boolean isFullscreenOpen = false;

    /**
     * Looks up the player in rootView, applies its display settings and chains this fragment's
     * handlers onto it. The handlers only touch the loading dialog, the iv_05 cover and
     * isVideoPlaying.
     */
    private void initVideoPlayer() {
        mediaPlayer = (MediaPlayer) rootView.findViewById(R.id.view_super_player);
        mediaPlayer.setScaleType("fitXY");
        mediaPlayer.setShowNavIcon(false);
        mediaPlayer.c(true).d(false)
                .a(new MediaPlayer.e() {
                    @Override
                    public void a() {
                        // Closes the dialog shown by the iv_05 tap. The cover is hidden only if
                        // isVideoPlaying is still true, so a video stopped in the meantime keeps
                        // its cover.
                        loadingView.dismiss();
                        if (isVideoPlaying) {
                            iv_05.setVisibility(View.GONE);
                        }
                    }
                }).a(new Runnable() {
            @Override
            public void run() {
                // Brings the cover back and clears the flag, so onResume will not call the player
                // again.
                iv_05.setVisibility(View.VISIBLE);
                isVideoPlaying = false;
            }
        }).a(new MediaPlayer.c() {
            @Override
            public void a(int what, int extra) {
            }
        }).a(new MediaPlayer.b() {
            @Override
            public void a(int percent, int position) {
                // Closes the loading dialog and restores the cover and flag, the same as the
                // handler above.
                loadingView.dismiss();
                iv_05.setVisibility(View.VISIBLE);
                isVideoPlaying = false;
            }
        })
                .a((CharSequence) "三河之源 秘境沽源")
                .a("http://203.0.113.10:9100//mobile/video/gy_video.mp4");

        // The full-screen button hands the current position, URL and title to HomeVideoActivity
        // under request code 1000. isFullscreenOpen is set before this fragment's onPause runs, so
        // that pause leaves playback state alone.
        mediaPlayer.findViewById(R.id.view_jky_player_fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = mediaPlayer.getCurrentPosition();

                Intent intent = new Intent(activity, HomeVideoActivity.class);
                intent.putExtra("currentPosition", currentPosition);
                intent.putExtra("url", "http://203.0.113.10:9100//mobile/video/gy_video.mp4");
                intent.putExtra("title", "三河之源 秘境沽源");
                startActivityForResult(intent, 1000);
                isFullscreenOpen = true;
            }
        });
    }

    /**
     * Created in initViews over selectList; loadRecommendItems notifies it after each rebuild.
     */
    HomeFragmentAdapter homeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters here: both adapters are created before the loaders start at the end, because
     * the response callbacks notify those adapters.
     */
    @Override
    protected void initViews() {
        // 设置GridView
        setupGridView();

        // Placeholder city until MainActivity calls onCityChanged.
        tv_location_city_name.setText("沽源");

        initEvents();
        // 初始状态为完全透明
        titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));

        homeAdapter = new HomeFragmentAdapter(activity, selectList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(homeAdapter);

        // Maps rb_1, rb_2 and rb_3 to tab indexes 0 to 2; any other id returns without touching
        // selectList.
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = 0;
                switch (checkedId) {
                    case R.id.rb_1:
                        index = 0;
                        break;
                    case R.id.rb_2:
                        index = 1;
                        break;
                    case R.id.rb_3:
                        index = 2;
                        break;
                    default:
                        return;
                }
                loadRecommendItems(index);
            }
        });

        // Both lists are made not focusable in touch mode, and focus is requested once for each.
        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();

        gridView3.setFocusableInTouchMode(false);
        gridView3.requestFocus();


        // Empty area code means none of the seven loaders run, and the screen keeps its layout
        // defaults.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)){
            loadWeather();
            loadBannerData();
            loadScenicList();
            loadHotelList();
            loadFoodList();
            loadHotEvent();
            loadTouristLines();
        }

    }

    /**
     * Empty hook called from initViews.
     */
    protected void initEvents() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Handles the return from the full-screen video (request 1000). isFullscreenOpen is always
     * cleared here. Result 1000 passes the returned position (0 if absent) back to the player.
     * Result 1001 restores the cover and clears isVideoPlaying. Any other result code only clears
     * the full-screen flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            isFullscreenOpen = false;
            if (resultCode == 1000) {
                int currentPosition = data.getIntExtra("currentPosition", 0);

                mediaPlayer.a(currentPosition, true);
            } else if (resultCode == 1001) {
                iv_05.setVisibility(View.VISIBLE);
                isVideoPlaying = false;
                mediaPlayer.h();
            }
        }
    }

    /**
     * Forwards configuration changes to the player, but only once the player has been created.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mediaPlayer != null) {
            mediaPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.d();
        }
    }

    /**
     * Hiding the fragment while a video plays restores the cover and clears the flag. Showing it
     * again does not restart playback; the user must tap iv_05.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (isVideoPlaying && iv_05 != null) {
            // 不可见时，停止播放
            if (mediaPlayer != null && hidden) {
                iv_05.setVisibility(View.VISIBLE);
                isVideoPlaying = false;
                mediaPlayer.f();
            }
        }
    }

    /**
     * The player's b() runs on every pause once the player exists. A playing video is then treated
     * as stopped unless the full-screen activity caused the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.b();
        }

        if (!isFullscreenOpen && isVideoPlaying && iv_05 != null) {
            // 不可见时，停止播放
            if (mediaPlayer != null) {
                iv_05.setVisibility(View.VISIBLE);
                isVideoPlaying = false;
                mediaPlayer.f();
            }
        }
    }

    /**
     * isVideoPlaying can only still be true here if the preceding pause skipped the stop branch,
     * i.e. while the full-screen activity was open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null && isVideoPlaying) {
            mediaPlayer.c();
        }
    }

    /**
     * One handler for all the page's tappable views, dispatched by view id; most entries just open
     * the matching list or map activity.
     */
    @OnClick({R.id.daoLanTuBTN, R.id.iv_01, R.id.iv_02, R.id.iv_04, R.id.iv_05, R.id.iv_home_navigation_eat
            , R.id.iv_home_navigation_live, R.id.iv_home_navigation_play, R.id.iv_home_navigation_shopping
            , R.id.lvYouJiQiRenBTN, R.id.quanJingBTN, R.id.shiTingXiongAnBTN, R.id.tv_04, R.id.tv_05
            , R.id.tv_home_function_flow, R.id.tv_home_function_live, R.id.tv_home_function_route
            , R.id.tv_home_function_toilet, R.id.tv_home_function_weather, R.id.tv_home_scenicspot_list,R.id.tv_route,R.id.tv_shop,R.id.yuYinHuaCeBTN})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daoLanTuBTN:
                startActivity(new Intent(activity, GuideListActivity.class));
                break;
            case R.id.iv_01:
                // eventGuid is null if loadHotEvent has not filled it yet, and is passed on as is.
                startActivity(new Intent(activity, ActivityDetailsActivity.class).putExtra("guid", eventGuid));
                break;
            case R.id.iv_02:
                // A logged-in user is switched to MainActivity's member tab by checking
                // rb_member2, which requires the host activity to be a MainActivity; anyone else
                // is sent to LoginActivity.
                if (Prefs.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    ((MainActivity)activity).rg_main.check(R.id.rb_member2);
                } else {
                    // 不需要传递数据
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.iv_04:
                activity.startActivity(new Intent(activity, WebViewActivity3.class)
                        .putExtra("url","http://pano.example/pano/demo/gybg/"));
                break;
            case R.id.iv_05: {
                // The flag is set before the player exists, so its first handler can hide the
                // cover once it fires.
                isVideoPlaying = true;
                // 播放视频
                if (mediaPlayer == null) {
                    loadingView.show(); // 显示加载等待动画
                    initVideoPlayer();
                } else {
                    // Later taps act only when the player's x flag is set; then e() is called and
                    // the cover is hidden right away.
                    if (mediaPlayer.x) {
                        mediaPlayer.e();
                        iv_05.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case R.id.iv_home_navigation_eat://美食
                activity.startActivity(new Intent(activity, EatActivity.class));
                break;
            case R.id.iv_home_navigation_live:
                activity.startActivity(new Intent(activity, HotelListActivity.class));
                break;
            case R.id.iv_home_navigation_play:
                activity.startActivity(new Intent(activity, AmuseListActivity.class));
                break;
            case R.id.iv_home_navigation_shopping:
                activity.startActivity(new Intent(activity, ShoppingListActivity.class));
                break;
            case R.id.lvYouJiQiRenBTN://旅游机器人
                ToastUtil.showToast("正在建设中");
                break;
            case R.id.quanJingBTN://全景
                startActivity(new Intent(activity, MapActivity3.class));
                break;
            case R.id.shiTingXiongAnBTN://视听雄安
                startActivity(new Intent(activity, ListVideoHomeActivity.class));
                break;
            case R.id.tv_04:
                activity.startActivity(new Intent(activity, ActivityListActivity.class));
                break;
            case R.id.tv_05:
                // tv_05, tv_route and tv_home_function_route all lead to ListRouteActivity, the
                // last one through ActivityUtils instead of the host activity.
                activity.startActivity(new Intent(activity, ListRouteActivity.class));
                break;
            case R.id.tv_home_function_flow:
                activity.startActivity(new Intent(activity, ScenicSpotFlowListActivity.class));
                break;
            case R.id.tv_home_function_live:
                activity.startActivity(new Intent(activity, VideoScenucSpotListActivity.class));
                break;
            case R.id.tv_home_function_route:
                ActivityUtils.startActivity(ListRouteActivity.class);
                break;
            case R.id.tv_home_function_toilet:
                activity.startActivity(new Intent(activity, MapActivity9.class));
                break;
            case R.id.tv_home_function_weather:
                activity.startActivity(new Intent(activity, WeatherActivity.class));
                break;
            case R.id.tv_home_scenicspot_list:
                activity.startActivity(new Intent(activity, ScenucSpotListActivity.class));
                break;
            case R.id.tv_route:
                activity.startActivity(new Intent(activity, ListRouteActivity.class));
                break;
            case R.id.tv_shop:
                activity.startActivity(new Intent(activity, ShopListActivity.class));
                break;
            case R.id.yuYinHuaCeBTN://语音画册
                startActivity(new Intent(activity, ListVoiceActivity4.class));
                break;
        }
    }

    /**
     * Called by MainActivity to replace the default city label set in initViews.
     */
    @Override
    public void onCityChanged(String city) {
        tv_location_city_name.setText(city);
    }
}
