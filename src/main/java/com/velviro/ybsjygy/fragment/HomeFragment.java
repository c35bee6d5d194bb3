/*
 * Home screen fragment that, once an area code is found in preferences, sends seven POST requests
 * (weather, banner, scenic, hotel, food, hot event and routes) and fills its views from the
 * replies. Every loader that goes online adds one to pendingRequests before sending and takes one
 * away in onFinish, and the shared loading dialog is dismissed only when that count falls back to
 * zero. Scenic, hotel and food replies are kept in separate lists. loadSelectList turns one of
 * them into the common selectList that the horizontal strip shows, and the radio group chooses
 * which one. Clicks open other screens. The video player is built only on the first tap of its
 * cover image, and is then paused, stopped or released by the lifecycle callbacks.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.GuideListActivity;
import com.velviro.ybsjygy.activity.LoginActivity;
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.activity.ShoppingListActivity;
import com.velviro.ybsjygy.activity.WebViewActivity3;
import com.velviro.ybsjygy.activity.activity.ActivityDetailsActivity;
import com.velviro.ybsjygy.activity.activity.ActivityListActivity;
import com.velviro.ybsjygy.activity.amuse.AmuseListActivity;
import com.velviro.ybsjygy.activity.eat.EatActivity;
import com.velviro.ybsjygy.activity.hotel.HotelListActivity;
import com.velviro.ybsjygy.activity.route.ListRouteActivity;
import com.velviro.ybsjygy.activity.scenic.ScenucSpotListActivity;
import com.velviro.ybsjygy.activity.scenic.VideoScenucSpotListActivity;
import com.velviro.ybsjygy.activity.shop.ShopListActivity;
import com.velviro.ybsjygy.adapter.HomeFragmentAdapter;
import com.velviro.ybsjygy.adapter.home.TuiJianAdapter7;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.JsonUtils;
import com.velviro.ybsjygy.util.Prefs;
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
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_03)
    ImageView iv_03;
    @BindView(R.id.tv_06)
    TextView tv_06;
    @BindView(R.id.tv_07)
    TextView tv_07;
    @BindView(R.id.tv_08)
    TextView tv_08;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rg_01)
    RadioGroup rg_01;
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.iv_05)
    ImageView iv_05;
    @BindView(R.id.titleL)
    LinearLayout titleL;
    @BindView(R.id.sv_01)
    NestedScrollView sv_01;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.ll_sc_content)
    LinearLayout llScContent;
    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    /**
     * Grid adapter over lineList. It is created in setupGridView, which initViews runs before any
     * loader, so the route callback can always notify it.
     */
    TuiJianAdapter7 tuiJianAdapter;
    @BindView(R.id.gridView3)
    RecyclerView gridView3;
    /**
     * Guid of the first hot event, set by loadHotEvent. It stays null until that reply arrives, so
     * an earlier tap on iv_01 sends a null "guid" extra.
     */
    String eventGuid;
    /**
     * Read once in initViews and sent as the "areacode" parameter of every request. When it is
     * empty, no loader runs.
     */
    String areaCode;
    HomeFragmentAdapter homeFragmentAdapter;
    /**
     * Raw scenic recommendations. They are filled only by a status-200 reply that has data, and
     * they are read by loadSelectList for type 0.
     */
    List<GetScenicListRecommendBean.DataBean> scenicList = new ArrayList<>();
    List<GetHotelListRecommendBean.DataBean> hotelList = new ArrayList<>();
    List<GetFoodListRecommendBean.DataBean> foodList = new ArrayList<>();
    /**
     * Held by reference by homeFragmentAdapter. loadSelectList clears and refills it in place, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<HomeFragmentSelectBean> selectList = new ArrayList<>();
    /**
     * Number of requests sent but not yet finished. For example, with four loaders started it goes
     * from 0 to 4, and the dialog stays up until the fourth onFinish brings it back to 0.
     */
    int pendingRequests = 0;
    /**
     * Banner image URLs and, below, their titles, at matching positions. They are replaced by
     * fresh lists on each status-200 reply rather than cleared.
     */
    List<String> bannerImages = new ArrayList<>();
    List<String> bannerTitles = new ArrayList<>();
    /**
     * Shared with tuiJianAdapter, so loadLineList refills it in place instead of assigning a new
     * list.
     */
    List<GetTouristLinesBean.DataBean> lineList = new ArrayList<>();

    /**
     * Null until the cover image iv_05 is first tapped, so each lifecycle method checks for null
     * before using it.
     */
    MediaPlayer mediaPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        // Must run before loadLineList so the grid adapter exists when route data arrives.
        setupGridView();
        // Fixed label text; it is not derived from areaCode.
        tv_location_city_name.setText("沽源");
        initEvents();
        // The title bar starts fully transparent, the same value setupScrollFade uses at scroll
        // offset 0.
        titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
        // Created before the loaders start, because the scenic reply calls loadSelectList, which
        // notifies this adapter.
        homeFragmentAdapter = new HomeFragmentAdapter(activity, selectList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_01.setLayoutManager(linearLayoutManager);
        rv_01.setAdapter(homeFragmentAdapter);
        // Maps rb_1, rb_2 and rb_3 to select types 0, 1 and 2 (scenic, hotel, food). Switching
        // only rebuilds the strip from data already loaded and sends no request.
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_1:
                        loadSelectList(0);
                        break;
                    case R.id.rb_2:
                        loadSelectList(1);
                        break;
                    case R.id.rb_3:
                        loadSelectList(2);
                        break;
                }
            }
        });
        // Both lists are made unable to take focus in touch mode before focus is requested on
        // them.
        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();
        gridView3.setFocusableInTouchMode(false);
        gridView3.requestFocus();
        // The default is empty, so a missing key is treated like an empty area code and the whole
        // block below is skipped.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            // Each loader is asynchronous, so this order only decides which request is sent first,
            // not which reply arrives first.
            loadWeather();
            loadBanner();
            loadScenicList();
            loadHotelList();
            loadFoodList();
            loadHotEvent();
            loadLineList();
        }
    }

    protected void initEvents() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.iv_02, R.id.iv_01, R.id.tv_home_scenicspot_list, R.id.tv_05, R.id.tv_home_function_live, R.id.tv_04,
            R.id.tv_route, R.id.tv_shop, R.id.iv_home_navigation_play, R.id.iv_home_navigation_shopping, R.id.iv_home_navigation_eat,
            R.id.iv_home_navigation_live, R.id.daoLanTuBTN, R.id.iv_04, R.id.iv_05})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Ids not listed in @OnClick never reach here.
        switch (view.getId()) {
            case R.id.iv_02:
                // When the stored login flag is true, the host's member tab is checked instead of
                // a new screen being opened. The cast requires the host activity to be a
                // MainActivity.
                if (Prefs.getInstance().get("LoginKeys_alreadyLogin", false)) {
                    ((MainActivity) activity).rg_main.check(R.id.rb_member2);
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.iv_01:
                startActivity(new Intent(activity, ActivityDetailsActivity.class).putExtra("guid", eventGuid));
                break;
            case R.id.tv_home_scenicspot_list:
                activity.startActivity(new Intent(activity, ScenucSpotListActivity.class));
                break;
            case R.id.tv_04:
                activity.startActivity(new Intent(activity, ActivityListActivity.class));
                break;
            case R.id.tv_05:
                // tv_05 and tv_route both open the same route list screen.
                activity.startActivity(new Intent(activity, ListRouteActivity.class));
                break;
            case R.id.tv_home_function_live:
                activity.startActivity(new Intent(activity, VideoScenucSpotListActivity.class));
                break;
            case R.id.tv_route:
                activity.startActivity(new Intent(activity, ListRouteActivity.class));
                break;
            case R.id.tv_shop:
                activity.startActivity(new Intent(activity, ShopListActivity.class));
                break;
            case R.id.iv_home_navigation_play:
                activity.startActivity(new Intent(activity, AmuseListActivity.class));
                break;
            case R.id.iv_home_navigation_shopping:
                activity.startActivity(new Intent(activity, ShoppingListActivity.class));
                break;
            case R.id.iv_home_navigation_eat:
                activity.startActivity(new Intent(activity, EatActivity.class));
                break;
            case R.id.iv_home_navigation_live:
                activity.startActivity(new Intent(activity, HotelListActivity.class));
                break;
            case R.id.daoLanTuBTN:
                startActivity(new Intent(activity, GuideListActivity.class));
                break;
            case R.id.iv_04:
                // Opens a fixed web page, passed to WebViewActivity3 in the "url" extra.
                activity.startActivity(new Intent(activity, WebViewActivity3.class).putExtra("url", "http://www.redian720.com/pano/demo/gybg/"));
                break;
            case R.id.iv_05:
                // If the player exists and reports isPrepared, playback resumes and the cover is
                // hidden. Otherwise, on the first tap or when preparation has not succeeded, the
                // dialog is shown and the player is set up and started from the beginning.
                if (mediaPlayer != null && mediaPlayer.isPrepared) {
                    mediaPlayer.resume();
                    iv_05.setVisibility(View.GONE);
                } else {
                    loadingView.show();
                    setupVideoPlayer();
                }
                break;
        }
    }

    /**
     * Offline path of loadBanner, used with the cached reply. It rebuilds the banner like the live
     * onSuccess but does not write the cache again.
     */
    private void onTopImagesLoaded(HomeTopImageBean homeTopImageBean) {
        String msg = homeTopImageBean.getMsg();
        int status = homeTopImageBean.getStatus();
        if (status == 200) {
            // New lists are built rather than the old ones being cleared, and the banner is given
            // these fields through setupBanner.
            bannerImages = new ArrayList<>();
            bannerTitles = new ArrayList<>();
            List<HomeTopImageBean.DataBean> datas = homeTopImageBean.getData();
            for (int i = 0; i < datas.size(); i++) {
                HomeTopImageBean.DataBean dataBean = datas.get(i);
                // the cached response holds relative paths, like the live one
                bannerImages.add("http://203.0.113.1:9100/" + dataBean.getFileurl());
                // A title is added at the same position as its image, so both lists stay the same
                // length.
                bannerTitles.add(dataBean.getName());
                setupBanner(bannerImages, bannerTitles);
            }
            // Installed even when the reply has no items, because the fade reads only the banner's
            // height.
            setupScrollFade();
        } else {
            // Any status other than 200 shows the server's message and leaves the current banner
            // as it is.
            ToastUtil.showToast(msg);
        }
    }

    /**
     * Configures the banner from the bannerImages and bannerTitles fields and starts auto-play,
     * with 8000 ms (8 s) between slides.
     */
    private void setupBanner(List<String> images, List<String> titles) {
        banner.setBannerStyle(4);
        banner.setIndicatorGravity(6);
        banner.setBannerTitles(this.bannerTitles);
        banner.isAutoPlay(true);
        banner.setDelayTime(8000);
        banner.setImages(this.bannerImages);
        // Each slide is loaded through Glide with DiskCacheStrategy.ALL, so images are kept on
        // disk for the following loads.
        banner.setImageLoader(new ImageLoader() {
            public void loadImageWithGlide(Context context, Object path, ImageView imageView) {
                // Glide is bound to the host activity, so its requests follow that activity's
                // lifecycle.
                Glide.with(getActivity())
                        .load(path)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            }

            @Override
            public void displayImage(Context context, Object path, ImageView view) {
                loadImageWithGlide(context, path, (ImageView) view);
            }
        });
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    /**
     * Fades the title bar in as the page scrolls over the banner, keeping the same colour and
     * changing only alpha.
     */
    private void setupScrollFade() {
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = sv_01.getScrollY();
                // The fade distance is the banner's current height, read on every scroll event.
                int bottom = banner.getHeight();
                if (scrollY <= 0) {
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= bottom) {
                    // The alpha is proportional to how far the banner has been scrolled past. For
                    // a 400 px banner at scrollY 100, scale is 0.25 and alpha is (int) 63.75 = 63.
                    // At 400 it reaches 255.
                    float scale = (float) scrollY / bottom;
                    int alpha = (int) (255 * scale);
                    titleL.setBackgroundColor(Color.argb(alpha, 0, 206, 185));
                } else {
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        });
    }

    /**
     * Loads the top banner. With no network it redraws from the JSON cached by the last good
     * response and does not count toward pendingRequests. An empty cache shows nothing.
     */
    private void loadBanner() {
        // Uses isNetworkAvailable() with no context, where the other loaders call
        // isNetworkConnected(activity).
        if (HttpService.isNetworkAvailable() == false) {
            ToastUtil.showToast(R.string.net_error);
            String homeTopImageBean = Prefs.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");
            HomeTopImageBean homeTopImageBean2 = JsonUtils.fromJson(homeTopImageBean, HomeTopImageBean.class);
            if (homeTopImageBean2 != null) {
                onTopImagesLoaded(homeTopImageBean2);
            }
            return;
        }
        // Counted before the request is sent so the matching decrement in onFinish balances it.
        pendingRequests++;
        if (loadingView.isShowing() == false) {
            loadingView.show();
        }
        // Sends the fixed timestamp "0", unlike the other loaders, which send
        // TimeUtils.getTimestamp().
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/index/getLoopPic.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("areacode", areaCode)
                .param("timestamp", "0")
                .build();
        HttpService.request(httpRequest, HomeTopImageBean.class, new HttpService.ResponseCallback<HomeTopImageBean>() {
            @Override
            public void onSuccess(HomeTopImageBean homeTopImageBean) {
                String msg = homeTopImageBean.getMsg();
                int status = homeTopImageBean.getStatus();
                if (status == 200) {
                    bannerImages = new ArrayList<>();
                    bannerTitles = new ArrayList<>();
                    List<HomeTopImageBean.DataBean> datas = homeTopImageBean.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        HomeTopImageBean.DataBean dataBean = datas.get(i);
                        bannerImages.add("http://203.0.113.1:9100/" + dataBean.getFileurl());
                        bannerTitles.add(dataBean.getName());
                        setupBanner(bannerImages, bannerTitles);
                    }
                    setupScrollFade();
                    // The whole bean is stored as JSON only after a status-200 reply, and this is
                    // what the offline branch above reads back.
                    String info = JsonUtils.toJson(homeTopImageBean);
                    Prefs.getInstance().put("LoginKeys_HomeFragment_getLoopPic", info);
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            // Balances the increment made before sending. The dialog closes only if this was the
            // last outstanding request.
            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * Rebuilds selectList from one source list and tags each entry with its type (0 scenic, 1
     * hotel, 2 food). Any other selectType leaves the list empty, and the adapter is still
     * notified.
     */
    private void loadSelectList(int selectType) {
        // Cleared before the type is checked, so the strip never mixes entries from two sources.
        selectList.clear();
        if (selectType == 0) {
            for (int i = 0; i < scenicList.size(); i++) {
                HomeFragmentSelectBean homeFragmentSelectBean = new HomeFragmentSelectBean();
                // Only the first entry of the comma-separated logo field is used, after the server
                // prefix. For "a.jpg,b.jpg" the image becomes the prefix plus "a.jpg"; a value
                // with no comma is used whole.
                String logo = "http://203.0.113.1:9100/" + scenicList.get(i).getSlogo().split(",")[0];
                homeFragmentSelectBean.setImage(logo);
                homeFragmentSelectBean.setName(scenicList.get(i).getSname());
                homeFragmentSelectBean.setLavel(scenicList.get(i).getSlevel());
                String id = scenicList.get(i).getGuid();
                homeFragmentSelectBean.setId(id);
                homeFragmentSelectBean.setType(0);
                selectList.add(homeFragmentSelectBean);
            }
        } else if (selectType == 1) {
            for (int i = 0; i < hotelList.size(); i++) {
                HomeFragmentSelectBean homeFragmentSelectBean = new HomeFragmentSelectBean();
                String logo = "http://203.0.113.1:9100/" + hotelList.get(i).getHlogo().split(",")[0];
                homeFragmentSelectBean.setImage(logo);
                homeFragmentSelectBean.setName(hotelList.get(i).getHname());
                homeFragmentSelectBean.setLavel(hotelList.get(i).getHlevel());
                String id = hotelList.get(i).getGuid();
                homeFragmentSelectBean.setId(id);
                homeFragmentSelectBean.setType(1);
                selectList.add(homeFragmentSelectBean);
            }
        } else if (selectType == 2) {
            for (int i = 0; i < foodList.size(); i++) {
                HomeFragmentSelectBean homeFragmentSelectBean = new HomeFragmentSelectBean();
                // Food entries take their image from fileurl, have an empty level and use the
                // numeric fid as a string id. The full fileurl and the introduction go into str2
                // and str3.
                String logo = "http://203.0.113.1:9100/" + foodList.get(i).getFileurl().split(",")[0];
                homeFragmentSelectBean.setImage(logo);
                homeFragmentSelectBean.setName(foodList.get(i).getName());
                homeFragmentSelectBean.setLavel("");
                String id = String.valueOf(foodList.get(i).getFid());
                homeFragmentSelectBean.setId(id);
                homeFragmentSelectBean.setType(2);
                homeFragmentSelectBean.setStr2(foodList.get(i).getFileurl());
                homeFragmentSelectBean.setStr3(foodList.get(i).getIntroduction());
                selectList.add(homeFragmentSelectBean);
            }
        }
        // Full refresh, because the list is rebuilt from scratch each time.
        homeFragmentAdapter.notifyDataSetChanged();
    }

    /**
     * Two-column grid of routes. Nested scrolling is turned off so the grid moves with the
     * enclosing NestedScrollView rather than scrolling on its own.
     */
    private void setupGridView() {
        tuiJianAdapter = new TuiJianAdapter7(activity, lineList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridView3.setLayoutManager(gridLayoutManager);
        gridView3.setAdapter(tuiJianAdapter);
        gridView3.setNestedScrollingEnabled(false);
    }

    /**
     * A status-200 reply with data replaces scenicList and redraws the strip with scenic entries,
     * whichever radio button is checked. An empty or null data list keeps the previous entries.
     */
    private void loadScenicList() {
        if (HttpService.isNetworkConnected(activity) == false) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (loadingView.isShowing() == false) {
            loadingView.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/recommend/getScenicList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .build();
        HttpService.request(httpRequest, GetScenicListRecommendBean.class, new HttpService.ResponseCallback<GetScenicListRecommendBean>() {
            @Override
            public void onSuccess(GetScenicListRecommendBean getScenicListRecommendBean) {
                String msg = getScenicListRecommendBean.getMsg();
                int status = getScenicListRecommendBean.getStatus();
                List<GetScenicListRecommendBean.DataBean> scenicListDataBeans = getScenicListRecommendBean.getData();
                if (status == 200) {
                    if (scenicListDataBeans != null && scenicListDataBeans.size() > 0) {
                        scenicList.clear();
                        scenicList.addAll(scenicListDataBeans);
                        loadSelectList(0);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * A status-200 reply with data replaces hotelList but does not redraw the strip. The hotels
     * appear the next time rb_2 is checked.
     */
    private void loadHotelList() {
        if (HttpService.isNetworkConnected(activity) == false) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (loadingView.isShowing() == false) {
            loadingView.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/recommend/getHotelList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .build();
        HttpService.request(httpRequest, GetHotelListRecommendBean.class, new HttpService.ResponseCallback<GetHotelListRecommendBean>() {
            @Override
            public void onSuccess(GetHotelListRecommendBean getHotelListRecommendBean) {
                String msg = getHotelListRecommendBean.getMsg();
                int status = getHotelListRecommendBean.getStatus();
                List<GetHotelListRecommendBean.DataBean> hotelListDataBeans = getHotelListRecommendBean.getData();
                if (status == 200) {
                    if (hotelListDataBeans != null && hotelListDataBeans.size() > 0) {
                        hotelList.clear();
                        hotelList.addAll(hotelListDataBeans);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * A status-200 reply with data replaces foodList without redrawing the strip. The food entries
     * appear the next time rb_3 is checked.
     */
    private void loadFoodList() {
        if (HttpService.isNetworkConnected(activity) == false) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (loadingView.isShowing() == false) {
            loadingView.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/recommend/getFoodList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .build();
        HttpService.request(httpRequest, GetFoodListRecommendBean.class, new HttpService.ResponseCallback<GetFoodListRecommendBean>() {
            @Override
            public void onSuccess(GetFoodListRecommendBean getFoodListRecommendBean) {
                String msg = getFoodListRecommendBean.getMsg();
                int status = getFoodListRecommendBean.getStatus();
                List<GetFoodListRecommendBean.DataBean> foodListDataBeans = getFoodListRecommendBean.getData();
                if (status == 200) {
                    if (foodListDataBeans != null && foodListDataBeans.size() > 0) {
                        foodList.clear();
                        foodList.addAll(foodListDataBeans);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * Shows the first day's weather. The request carries only the area code, with no timestamp
     * parameter.
     */
    private void loadWeather() {
        if (HttpService.isNetworkConnected(activity) == false) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (loadingView.isShowing() == false) {
            loadingView.show();
        }
        TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/weather/getweather")
                .method(HttpRequest.HttpMethod.POST)
                .param("areacode", areaCode)
                .build();
        HttpService.request(httpRequest, GetweatherBean.class, new HttpService.ResponseCallback<GetweatherBean>() {
            @Override
            public void onSuccess(GetweatherBean getweatherBean) {
                String msg = getweatherBean.getMsg();
                int status = getweatherBean.getStatus();
                List<GetweatherBean.DataBean> getweather = getweatherBean.getData();
                if (status == 200) {
                    if (getweather != null && getweather.size() > 0) {
                        GetweatherBean.DataBean dataBean = getweather.get(0);
                        String weather = dataBean.getCond_txt_d();
                        // The day's condition text is matched against fixed strings. Text that
                        // matches none of them leaves iv_03 with its previous image, but it is
                        // still shown in tv_06.
                        switch (weather) {
                            case "晴天":
                                iv_03.setImageResource(R.drawable.home_weather_sunny);
                                break;
                            case "阴天":
                                iv_03.setImageResource(R.drawable.home_weather_overcast);
                                break;
                            case "雨":
                                iv_03.setImageResource(R.drawable.home_weather_rain);
                                break;
                            case "多云":
                                iv_03.setImageResource(R.drawable.home_weather_cloudy);
                                break;
                            case "雷阵雨":
                                iv_03.setImageResource(R.drawable.home_weather_thunder);
                                break;
                            case "风":
                                iv_03.setImageResource(R.drawable.home_weather_wind);
                                break;
                        }
                        tv_06.setText(weather);
                        // Shows the range as maximum then minimum. For max "25" and min "12" this
                        // gives "25℃ - 12℃".
                        tv_07.setText(dataBean.getTmp_max() + "℃" + " - " + dataBean.getTmp_min() + "℃");
                        tv_08.setText("空气质量");
                        // The air-quality label is given text and then hidden.
                        tv_08.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * Asks for page 1 with one item per page, so at most the first event is shown, in the given
     * sort order.
     */
    private void loadHotEvent() {
        if (HttpService.isNetworkConnected(activity) == false) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (loadingView.isShowing() == false) {
            loadingView.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/hotevent/getHoteventList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno", 1)
                .param("pagesize", "1")
                .param("sort", "2")
                .build();
        HttpService.request(httpRequest, GetHoteventListBean.class, new HttpService.ResponseCallback<GetHoteventListBean>() {
            @Override
            public void onSuccess(GetHoteventListBean getHoteventListBean) {
                String msg = getHoteventListBean.getMsg();
                int status = getHoteventListBean.getStatus();
                List<GetHoteventListBean.DataBean> dataBeans = getHoteventListBean.getData();
                if (status == 200) {
                    if (dataBeans != null && dataBeans.size() > 0) {
                        GetHoteventListBean.DataBean dataBean = dataBeans.get(0);
                        String imgs = dataBean.getElogo();
                        // When the event has no logo, the image load is skipped and iv_01 keeps
                        // its previous content. The name and date are still shown.
                        if(!TextUtils.isEmpty(imgs)){
                            String firstImg = "http://203.0.113.1:9100/"+imgs.split(",")[0];
                            ImageLoader2.loadImage(firstImg,iv_01);
                        }
                        tv_01.setText(dataBean.getEname());
                        tv_02.setText(dataBean.getEventdate());
                        // Stored for the iv_01 click, which opens the details screen for this
                        // event.
                        eventGuid = dataBean.getGuid();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * Requests page 1 with a page size of "4". If the server keeps to that size, the two-column
     * grid shows at most two rows.
     */
    private void loadLineList() {
        if (HttpService.isNetworkConnected(activity) == false) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        pendingRequests++;
        if (loadingView.isShowing() == false) {
            loadingView.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/line/getLineList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno", "1")
                .param("pagesize", "4")
                .param("sort", "2")
                .build();
        HttpService.request(httpRequest, GetTouristLinesBean.class, new HttpService.ResponseCallback<GetTouristLinesBean>() {
            @Override
            public void onSuccess(GetTouristLinesBean getTouristLinesBean) {
                String msg = getTouristLinesBean.getMsg();
                int status = getTouristLinesBean.getStatus();
                List<GetTouristLinesBean.DataBean> dataBeans = getTouristLinesBean.getData();
                if (status == 200) {
                    // An empty or null data list keeps the routes already shown and does not
                    // notify the adapter.
                    if (dataBeans != null && dataBeans.size() > 0) {
                        lineList.clear();
                        lineList.addAll(dataBeans);
                        tuiJianAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {
                pendingRequests--;
                if (loadingView.isShowing() && pendingRequests == 0) {
                    loadingView.dismiss();
                }
            }
        });
    }

    /**
     * Binds the player view from the fragment's root layout and starts streaming. The loading
     * dialog is dismissed in onPrepared or onError, not through pendingRequests. The cover image
     * returns on completion or error, so the user can tap to play again.
     */
    private void setupVideoPlayer() {
        // The player is looked up in rootView on every call of this method, and its listeners are
        // registered again before play is called.
        mediaPlayer = (MediaPlayer) rootView.findViewById(R.id.view_super_player);
        // The "fitXY" scale type is set on the player, together with hiding its navigation icon.
        mediaPlayer.setScaleType("fitXY");
        mediaPlayer.setShowNavIcon(false);
        mediaPlayer.setNetChangeListener(true)
                .setLive(false)
                .onPrepared(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        loadingView.dismiss();
                        iv_05.setVisibility(View.GONE);
                    }
                })
                .onComplete(new Runnable() {
                    @Override
                    public void run() {
                        iv_05.setVisibility(View.VISIBLE);
                    }
                })
                .onInfo(new MediaPlayer.OnInfoListener() {
                    @Override
                    public void onInfo(int what, int extra) {
                    }
                })
                .onError(new MediaPlayer.OnErrorListener() {
                    @Override
                    public void onError(int what, int extra) {
                        loadingView.dismiss();
                        iv_05.setVisibility(View.VISIBLE);
                    }
                })
                .setTitle("三河之源 秘境沽源")
                .play("http://203.0.113.1:9100//mobile/video/gy_video.mp4");
        // The player's full-screen button gets a different drawable, and its click listener is
        // cleared.
        ImageView ivFullScreen = (ImageView) mediaPlayer.findViewById(R.id.view_jky_player_fullscreen);
        ivFullScreen.setImageResource(R.drawable.rectangle_gray_gray_0dp);
        ivFullScreen.setOnClickListener(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the player only once it has been created.
        if (mediaPlayer != null) {
            mediaPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Frees the player when the fragment is destroyed, if a video was ever started.
            mediaPlayer.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is hidden, playback stops and the cover returns. The iv_05 check
        // covers calls made before the views are bound.
        if (iv_05 != null && mediaPlayer != null && hidden == true) {
            iv_05.setVisibility(View.VISIBLE);
            mediaPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // Pauses on leaving the foreground and shows the cover again. Tapping the cover then
            // resumes playback if the player reports isPrepared.
            mediaPlayer.pause();
        }
        if (iv_05 != null && mediaPlayer != null) {
            iv_05.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // Nothing restarts here, so after a pause the cover stays until the user taps it.
        super.onResume();
    }
}
