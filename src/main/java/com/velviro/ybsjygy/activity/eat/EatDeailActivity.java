/*
 * Shows one food's detail. The title, HTML description and picture paths come from Intent extras.
 * The restaurants serving the food are fetched by POST using the stored area code and the food id
 * extra. The pictures go to both iv_01 and an auto-playing banner loaded with Glide. The
 * description is placed in a collapsible text view and a full copy, and bt_01 and bt_02 swap which
 * copy is shown. tv_03 passes the food id on to the shop list screen.
 */
package com.velviro.ybsjygy.activity.eat;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.eat.ShopListAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetRestaurantBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.view.BannerView;
import com.velviro.ybsjygy.view.EllipsisTextView;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EatDeailActivity extends BaseActivity {
    ShopListAdapter shopAdapter;
    LinearLayoutManager layoutManager;
    List<ListAdapterBean> items = new ArrayList<>();
    int pageNo = 1;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.tv_01)
    EllipsisTextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.bt_01)
    Button bt_01;
    @BindView(R.id.bt_02)
    Button bt_02;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.rv_02)
    RecyclerView rv_02;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eat_deail;
    }

    /**
     * Filled only by loadRestaurants and handed to shopAdapter in initViews.
     */
    List<GetRestaurantBean.DataBean> restaurants = new ArrayList<>();
    /**
     * imageUrls and imageTitles always have the same length, with one empty title for each
     * picture.
     */
    List<String> imageUrls = new ArrayList<>();
    List<String> imageTitles = new ArrayList<>();
    String areaCode;
    String foodId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        shopAdapter = new ShopListAdapter(this, restaurants);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(shopAdapter);
        String title = getIntent().getStringExtra("title");
        String image = getIntent().getStringExtra("image");
        String content = getIntent().getStringExtra("content");
        // If the extra is absent, Html.fromHtml below gets an empty string instead of null.
        if (content == null) content = "";
        // tv_03's click passes this id on under the same "getFid" key.
        foodId = getIntent().getStringExtra("getFid");
        if (!TextUtils.isEmpty(image)) {
            // image holds comma-separated paths relative to the server root. For example,
            // "a.jpg,b.jpg" yields two prefixed banner URLs, and iv_01 shows the first. split
            // drops trailing empty parts, so "a.jpg," gives just one.
            String images[] = image.split(",");
            for (int i = 0; i < images.length; i++) {
                imageUrls.add("http://203.0.113.10:9100/" + images[i]);
                imageTitles.add("");
            }
            ImageLoader2.loadImage("http://203.0.113.10:9100/" + images[0], iv_01);
        }
        tv_04.setText(title);


        // Both views get the same HTML text. tv_01 is the collapsible view, and tv_02 is the full
        // copy that bt_01 reveals.
        tv_01.setText(Html.fromHtml(content));
        tv_02.setText(Html.fromHtml(content));
        tv_01.setOnEllipsisListener(new EllipsisTextView.OnEllipsisListener() {
            @Override
            public void onEllipsisChanged(boolean b, int i) {
                // When the listener reports false, the full copy and both toggle buttons are
                // hidden, leaving tv_01 as the only description view.
                if (!b) {
                    tv_02.setVisibility(View.GONE);
                    bt_01.setVisibility(View.GONE);
                    bt_02.setVisibility(View.GONE);
                }
            }
        });

        // With no image extra, the banner starts with empty URL and title lists.
        initBanner(imageUrls, imageTitles);
    }

    /**
     * Sets the banner's style, gravity, titles, autoplay and delay, then gives it the URL list and
     * a Glide-backed loader and starts it. The title bar is hidden after start, so the empty
     * titles are never shown.
     */
    private void initBanner(List<String> Urls, List<String> imageTitles) {
        banner.setBannerStyle(4);
        banner.setIndicatorGravity(6);
        banner.setBannerTitles(imageTitles);
        banner.isAutoPlay(true);
        banner.setDelayTime(8000);
        banner.setImages(Urls);
        banner.setImageLoader(new ImageLoader() {
            public void loadImage(Context context, Object path, ImageView imageView) {
                // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result on
                // disk, so repeated banner cycles can reuse them.
                Glide.with(EatDeailActivity.this).load(path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            }

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // displayImage is the overridden callback, and it only delegates to loadImage.
                loadImage(context, path, imageView);
            }
        });
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        banner.hideTitleView();

    }

    @Override
    protected void loadData() {
        // If no area code is stored, the restaurant list stays empty.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadRestaurants();
        }
    }

    /**
     * Fetches the first 10 restaurants for areaCode and foodId. A 200 status with rows replaces
     * restaurants and refreshes shopAdapter. A 200 with no rows keeps the previous rows, and any
     * other status shows the server message.
     */
    private void loadRestaurants() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpService.request(new HttpRequest.Builder()
                        .url("http://203.0.113.10:9100/mobile/food/restaurant/getRestaurant")
                        .method(HttpRequest.HttpMethod.POST)
                        .param("timestamp", timestamp)
                        .param("areacode", areaCode)
                        .param("pageno", "1")
                        .param("pagesize", "10")
                        .param("foodid", foodId)
                        .build(),
                GetRestaurantBean.class,
                new HttpService.ResponseCallback<GetRestaurantBean>() {
                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(GetRestaurantBean data) {
                        String msg = data.getMsg();
                        int status = data.getStatus();
                        List<GetRestaurantBean.DataBean> restaurantBeans = data.getData();
                        if (status == 200) {
                            if (restaurantBeans != null && restaurantBeans.size() > 0) {
                                restaurants.clear();
                                restaurants.addAll(restaurantBeans);
                                shopAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });

    }


    @OnClick({R.id.iv_back, R.id.bt_01, R.id.bt_02, R.id.tv_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                EatDeailActivity.this.finish();
                break;
            // bt_01 switches to the full text: it hides tv_01 and bt_01 and shows tv_02 and bt_02.
            // bt_02 reverses exactly these four changes.
            case R.id.bt_01:
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_02.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_02.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
            case R.id.tv_03:
                // foodId is passed under the same "getFid" key that this screen read in initViews.
                ActivityUtils.startActivityWithExtras(EatShopListActivity.class, new String[]{"getFid"}, new String[]{foodId});
                break;
        }
    }

}
