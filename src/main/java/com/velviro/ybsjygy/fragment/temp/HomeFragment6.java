/*
 * Builds a home screen that shows a rotating banner of pictures, one featured scenic spot above a
 * two-column grid of further spots, and a set of buttons that open other screens. initViews wires
 * the grid adapter to the shared scenicList, sets the city label and calls loadData. loadData
 * reads a stored area code and, only when one exists, requests banner pictures and recommended
 * spots. Each request either goes to the server and caches a successful response as JSON in Prefs,
 * or, without network, redraws from that cached JSON. Handling a banner response also attaches a
 * scroll listener that fades the title bar in as the page scrolls past the banner.
 */
package com.velviro.ybsjygy.fragment.temp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.AmusementListActivity;
import com.velviro.ybsjygy.activity.GuideListActivity;
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.activity.ScenicSpotFlowListActivity;
import com.velviro.ybsjygy.activity.SearchActivity;
import com.velviro.ybsjygy.activity.ShoppingListActivity;
import com.velviro.ybsjygy.activity.Voice.ListVoiceActivity4;
import com.velviro.ybsjygy.activity.WeatherActivity;
import com.velviro.ybsjygy.activity.eat.EatActivity;
import com.velviro.ybsjygy.activity.hotel.HotelDetailsActivity;
import com.velviro.ybsjygy.activity.map.MapActivity3;
import com.velviro.ybsjygy.activity.map.MapActivity9;
import com.velviro.ybsjygy.activity.play.ScenicSpotActivity;
import com.velviro.ybsjygy.activity.play.ScenicSpotDetailsActivity;
import com.velviro.ybsjygy.activity.route.ListRouteActivity;
import com.velviro.ybsjygy.activity.scenic.ScenucSpotListActivity;
import com.velviro.ybsjygy.activity.traffic.TrafficActivity;
import com.velviro.ybsjygy.activity.video.ListLiveVideoHomeActivity;
import com.velviro.ybsjygy.activity.video.ListVideoHomeActivity;
import com.velviro.ybsjygy.adapter.home.TuiJianAdapter6;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.JsonUtils;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.HttpService.ResponseCallback;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.HomeTopImageBean;
import com.velviro.ybsjygy.entity.TourismGetHotScenicBean;
import com.velviro.ybsjygy.fragment.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment6 extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.daoLanTuBTN)
    LinearLayout daoLanTuBTN;
    @BindView(R.id.gridView3)
    RecyclerView gridView3;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.ll_sc_content)
    LinearLayout llScContent;
    /**
     * Read from Prefs by loadData and sent as the areacode parameter of both requests; an empty
     * value makes loadData return before any request is made.
     */
    String areaCode;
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
    @BindView(R.id.tv_location_city_name)
    public TextView tv_location_city_name;
    @BindView(R.id.yuYinHuaCeBTN)
    LinearLayout yuYinHuaCeBTN;

    /**
     * Created in setupGridView over scenicList, so it must exist before either spot path calls
     * notifyDataSetChanged; initViews ensures this by calling setupGridView before loadData.
     */
    TuiJianAdapter6 recommendAdapter;
    boolean initialized = false;

    /**
     * Starting values built with Arrays.asList, which gives a fixed-size list; that is why the
     * response handlers assign fresh ArrayLists before adding, since add on this list would throw
     * UnsupportedOperationException.
     */
    List<String> imageUrls = Arrays.asList(
            "http://img5.imgtn.bdimg.com/it/u=1172952974,96587061&fm=26&gp=0.jpg",
            "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1516709905,2186744752&fm=26&gp=0.jpg",
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3366565291,768783845&fm=26&gp=0.jpg"
    );

    /**
     * Paired index by index with imageUrls; both lists are rebuilt together in the same loop, so
     * their sizes stay equal.
     */
    List<String> imageTitles = Arrays.asList(
            "白洋淀",
            "宋辽边关",
            "三贤文化广场"
    );

    /**
     * Backing list shared with recommendAdapter; it is cleared and refilled in place rather than
     * reassigned, because the adapter holds this same reference and would not see a new list.
     */
    List<TourismGetHotScenicBean.DataBean> scenicList = new ArrayList<>();

    /**
     * Offline counterpart of the banner success handler: for status 200 it rebuilds both lists,
     * prefixing each fileurl with the server base, otherwise it toasts the message; it does not
     * write the cache again.
     */
    private void showLoopPics(HomeTopImageBean homeTopImageBean) {
        String msg = homeTopImageBean.getMsg();
        int status = homeTopImageBean.getStatus();
        if (status == 200) {
            imageUrls = new ArrayList<>();
            imageTitles = new ArrayList<>();

            List<HomeTopImageBean.DataBean> data = homeTopImageBean.getData();
            for (int i = 0; i < data.size(); i++) {
                HomeTopImageBean.DataBean dataBean = data.get(i);
                String fileurl = dataBean.getFileurl();
                String name = dataBean.getName();

                // 然后更新图片列表和标题列表，并重新设置轮播图组件
                imageUrls.add("http://203.0.113.10:9100/" + fileurl);
                imageTitles.add(name);
                // Runs once per item, so with three items the banner is configured and started
                // three times, the last call carrying all three URLs and titles; with no items the
                // banner is never set up here.
                initBanner(imageUrls, imageTitles);
            }
            // Each status 200 banner response adds one more scroll listener to sv_01's observer;
            // every listener sets the same color from the same scroll position.
            setupTitleScrollEffect();

        } else {
            ToastUtil.showToast(msg);
        }
    }

    /**
     * Used only on the offline path; draws the first cached entry into the featured card and
     * passes the rest to the grid. It does not set topScenic, so a tap on iv_01 after an
     * offline-only load opens nothing unless an earlier online load set it.
     */
    private void showHotScenic(TourismGetHotScenicBean tourismGetHotScenicBean) {

        List<TourismGetHotScenicBean.DataBean> data0 = tourismGetHotScenicBean.getData();

        // Assumes the list has at least one entry. The cached copy is only ever written when the
        // list was non-empty.
        TourismGetHotScenicBean.DataBean topScenicBean = data0.get(0);
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + topScenicBean.getFileurl(), iv_01);//景点
        tv_01.setText(topScenicBean.getScenicname());
        tv_02.setText(topScenicBean.getScenictype());

        // Takes the featured entry out of the bean's list so the grid starts from the second
        // entry; five entries give one featured card and four grid cells.
        data0.remove(0);
        scenicList.clear();
        scenicList.addAll(data0);
        recommendAdapter.notifyDataSetChanged();

    }

    /**
     * Sets style, indicator, titles, timing and images, then starts the banner; the anonymous
     * ImageLoader loads each path through Glide with DiskCacheStrategy.ALL, and the click listener
     * does nothing.
     */
    private void initBanner(List<String> imageUrls, List<String> imageTitles) {
        // 设置Banner的样式
        banner.setBannerStyle(4);
        // 设置图片指示器的位置
        banner.setIndicatorGravity(6);
        // 设置Banner的标题
        banner.setBannerTitles(imageTitles);
        banner.isAutoPlay(true);
        // Each picture stays for 8 * 1000 = 8000 ms before the next one.
        banner.setDelayTime(8 * 1000);
        // 设置图片资源
        banner.setImages(imageUrls);
        // 设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //Glide框架加载图片
                Glide.with(getActivity())
                        .load(path)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(imageView);
            }
        });
        // 开始轮播
        banner.start();
        // 设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // 图片被点击的回调
            }
        });
    }

    /**
     * Fades titleL's background from transparent to opaque across the banner's height: alpha is
     * scrollY / bannerHeight scaled to 0–255, so with a 400 px banner a 100 px scroll gives 63.75,
     * cast to 63; beyond the banner it stays at 255 and at the top it is 0.
     */
    private void setupTitleScrollEffect() {
        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Both values are read on every scroll event rather than stored, so the banner's
                // current height is always used.
                int scrollY = sv_01.getScrollY();
                int bannerHeight = banner.getHeight();
                if (scrollY <= 0) {
                    titleL.setBackgroundColor(Color.argb(0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= bannerHeight) {
                    float alpha = ((float) scrollY / bannerHeight) * 255;
                    titleL.setBackgroundColor(Color.argb((int) alpha, 0, 206, 185));
                } else {
                    titleL.setBackgroundColor(Color.argb(255, 0, 206, 185));
                }
            }
        });
    }

    /**
     * Fetches recommended spots: online, it posts a timestamp, the area code and page 1 with size
     * 10; offline, it toasts a network error and falls back to the cached JSON. The loading view
     * is shown before the request and hidden in onFinish.
     */
    private void loadProposalScenic() {

        if (!HttpService.isNetworkAvailable()) {
            // 无网络时使用缓存数据
            ToastUtil.showToast(R.string.net_error);

            // Without an earlier successful online load, this is an empty string, and the cached
            // list is shown only when it parses to a bean with at least one entry.
            String topjson = Prefs.getInstance().get("LoginKeys_HomeFragment_getProposalScenic", "");
            TourismGetHotScenicBean tourismGetHotScenicBean = JsonUtils.fromJson(topjson, TourismGetHotScenicBean.class);
            if (tourismGetHotScenicBean != null && tourismGetHotScenicBean.getData() != null
                    && !tourismGetHotScenicBean.getData().isEmpty()) {
                showHotScenic(tourismGetHotScenicBean);
            }

            return;
        }
        // 显示加载框
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
        String current_timestamp = TimeUtils.getTimestamp();
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/tourism/getProposalScenic.do")
                .method(HttpRequest.HttpMethod.POST)// 设置请求方式
                .addParam("timestamp", current_timestamp)// 设置请求参数
                .addParam("areacode", areaCode)// 设置请求参数
                .addParam("pageno", "1")// 设置请求参数
                .addParam("pagesize", "10");// 设置请求参数

        Class<TourismGetHotScenicBean> clazz = TourismGetHotScenicBean.class;
        ResponseCallback<TourismGetHotScenicBean> callback = new ResponseCallback<TourismGetHotScenicBean>() {

            @Override
            public void onSuccess(TourismGetHotScenicBean tourismGetHotScenicBean) {

                String msg = tourismGetHotScenicBean.getMsg();
                int status = tourismGetHotScenicBean.getStatus();
                List<TourismGetHotScenicBean.DataBean> data0 = tourismGetHotScenicBean.getData();
                if (status == 200) {
                    // With status 200 but a null or empty list, the featured card, grid and cache
                    // are all left unchanged.
                    if (data0 != null && data0.size() > 0) {

                        // Serialized before data0.remove(0) below, so the cached JSON still holds
                        // the featured entry first and showHotScenic can take it off again when
                        // replaying it offline.
                        String topjson = JsonUtils.toJson(tourismGetHotScenicBean);
                        Prefs.getInstance().put("LoginKeys_HomeFragment_getProposalScenic", topjson);

                        // Kept in a field so a tap on iv_01 can pass this entry to the details
                        // screen as an extra.
                        topScenic = data0.get(0);
                        ImageLoader2.loadImage("http://203.0.113.10:9100/" + topScenic.getFileurl(), iv_01);//景点
                        tv_01.setText(topScenic.getScenicname());
                        tv_02.setText(topScenic.getScenictype());
                        data0.remove(0);
                        scenicList.clear();
                        scenicList.addAll(data0);
                        recommendAdapter.notifyDataSetChanged();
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
                // 隐藏加载框
                if (loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }
        };
        // 发起请求
        HttpService.request(builder.build(), clazz, callback);
    }

    /**
     * Fetches banner pictures for the area code with the timestamp fixed at "0"; offline, it
     * toasts the error and replays the cached bean through showLoopPics. Unlike the spot path, the
     * cached bean is used whenever it parses, without checking its data list.
     */
    private void loadLoopPics() {

        if (!HttpService.isNetworkAvailable()) {
            // 无网络时使用缓存数据
            ToastUtil.showToast(R.string.net_error);

            String topjson = Prefs.getInstance().get("LoginKeys_HomeFragment_getLoopPic", "");
            HomeTopImageBean homeTopImageBean = JsonUtils.fromJson(topjson, HomeTopImageBean.class);
            if (homeTopImageBean != null) {
                showLoopPics(homeTopImageBean);
            }

            return;
        }
        // 显示加载框
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/index/getLoopPic.do")
                .method(HttpRequest.HttpMethod.POST)// 设置请求方式
                .addParam("areacode", areaCode)// 设置请求参数
                .addParam("timestamp", "0");// 设置请求参数
        Class<HomeTopImageBean> clazz = HomeTopImageBean.class;
        ResponseCallback<HomeTopImageBean> callback = new ResponseCallback<HomeTopImageBean>() {

            @Override
            public void onSuccess(HomeTopImageBean homeTopImageBean) {

                String msg = homeTopImageBean.getMsg();
                int status = homeTopImageBean.getStatus();
                if (status == 200) {
                    imageUrls = new ArrayList<>();
                    imageTitles = new ArrayList<>();

                    List<HomeTopImageBean.DataBean> data = homeTopImageBean.getData();
                    for (int i = 0; i < data.size(); i++) {
                        HomeTopImageBean.DataBean dataBean = data.get(i);
                        String fileurl = dataBean.getFileurl();
                        String name = dataBean.getName();

                        // 然后更新图片列表和标题列表，并重新设置轮播图组件
                        imageUrls.add("http://203.0.113.10:9100/" + fileurl);
                        imageTitles.add(name);
                        initBanner(imageUrls, imageTitles);
                    }
                    setupTitleScrollEffect();

                    // Saved only after a status 200 response has been drawn, so a response with
                    // another status keeps the earlier cache.
                    String json = JsonUtils.toJson(homeTopImageBean);
                    Prefs.getInstance().put("LoginKeys_HomeFragment_getLoopPic", json);

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
                // 隐藏加载框
                if (loadingView.isShowing()) {
                    loadingView.dismiss();
                }
            }
        };

        // 发起请求
        HttpService.request(builder.build(), clazz, callback);
    }

    /**
     * Two columns; nested scrolling is turned off on the RecyclerView so the page scrolls as a
     * whole inside sv_01.
     */
    private void setupGridView() {
        recommendAdapter = new TuiJianAdapter6(activity, scenicList);
        GridLayoutManager gridLayoutManager22 = new GridLayoutManager(getActivity(), 2);
        //设置布局管理器
        gridView3.setLayoutManager(gridLayoutManager22);
        gridView3.setAdapter(recommendAdapter);
        gridView3.setNestedScrollingEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home6;
    }

    @Override
    protected void initViews() {

        setupGridView();

        // Fixed label text, set before any data is loaded.
        tv_location_city_name.setText("沽源");

        loadData();
    }

    @Override
    protected void loadData() {

        // Without a stored area code neither request runs, so the banner, featured card and grid
        // keep their initial state.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (TextUtils.isEmpty(areaCode)) {

            return;
        }

        loadLoopPics();
        loadProposalScenic();
    }


    /**
     * Null until the first successful online spot load with entries; onViewClicked checks it
     * before opening the details screen.
     */
    private TourismGetHotScenicBean.DataBean topScenic;

    @Override
    public void onResume() {
        // The flag is reset before the base class's onResume runs.
        initialized = false;
        super.onResume();

    }

    /**
     * One handler for all listed view ids; it branches on getId to start a screen, switch the main
     * tab, or show a toast, and ids not matched below do nothing.
     */
    @OnClick({R.id.daoLanTuBTN, R.id.lvYouJiQiRenBTN, R.id.quanJingBTN, R.id.shiTingXiongAnBTN, R.id.yuYinHuaCeBTN
            , R.id.iv_home_navigation_tourism, R.id.iv_home_navigation_travel, R.id.iv_home_navigation_eat, R.id.iv_home_navigation_live, R.id.iv_home_navigation_shopping, R.id.iv_home_navigation_play
            , R.id.tv_home_function_route, R.id.tv_home_function_weather, R.id.tv_home_function_live, R.id.tv_home_function_flow, R.id.tv_home_function_toilet, R.id.tv_home_scenicspot_list
            , R.id.iv_01, R.id.tv_03, R.id.iv_02})
    public void onViewClicked(View view) {
        Intent intent;

        if (view.getId() == R.id.tv_03) {
            intent = new Intent(this.activity, SearchActivity.class);
            activity.startActivity(intent);
        } else if (view.getId() == R.id.iv_01) {
            if (topScenic != null) {
                intent = new Intent(this.activity, ScenicSpotDetailsActivity.class);
                intent.putExtra("TourismGetHotScenicBean.DataBean", topScenic);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.iv_02) {
            ((MainActivity) activity).rg_main.check(R.id.rb_member2);
        } else if (view.getId() == R.id.daoLanTuBTN) {
            intent = new Intent(this.activity, GuideListActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.quanJingBTN) {
            intent = new Intent(this.activity, MapActivity3.class);
            startActivity(intent);
        } else if (view.getId() == R.id.lvYouJiQiRenBTN) {
            ToastUtil.showToast("正在建设中");
        } else if (view.getId() == R.id.shiTingXiongAnBTN) {
            intent = new Intent(this.activity, ListVideoHomeActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.yuYinHuaCeBTN) {
            intent = new Intent(this.activity, ListVoiceActivity4.class);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_home_navigation_tourism) {
            intent = new Intent(this.activity, ScenicSpotActivity.class);//景区
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.iv_home_navigation_travel) {
            intent = new Intent(this.activity, TrafficActivity.class);//交通
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.iv_home_navigation_eat) {
            intent = new Intent(this.activity, EatActivity.class);//吃
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.iv_home_navigation_live) {
            intent = new Intent(this.activity, HotelDetailsActivity.class);//住
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.iv_home_navigation_shopping) {
            intent = new Intent(this.activity, ShoppingListActivity.class);//购物
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.iv_home_navigation_play) {
            intent = new Intent(this.activity, AmusementListActivity.class);//玩乐
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.tv_home_function_route) {
            // Started through ActivityUtils rather than an Intent on this.activity like the other
            // branches.
            ActivityUtils.startActivity(ListRouteActivity.class);//推荐路线
        } else if (view.getId() == R.id.tv_home_function_weather) {
            intent = new Intent(this.activity, WeatherActivity.class);
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.tv_home_function_live) {
            intent = new Intent(this.activity, ListLiveVideoHomeActivity.class);
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.tv_home_function_flow) {
            intent = new Intent(this.activity, ScenicSpotFlowListActivity.class);
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.tv_home_function_toilet) {
            intent = new Intent(this.activity, MapActivity9.class);//毗邻厕所
            this.activity.startActivity(intent);
        } else if (view.getId() == R.id.tv_home_scenicspot_list) {
            intent = new Intent(this.activity, ScenucSpotListActivity.class);
            activity.startActivity(intent);
        }
    }
}
