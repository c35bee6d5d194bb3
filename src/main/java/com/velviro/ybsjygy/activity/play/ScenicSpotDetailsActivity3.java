/*
 * Shows an auto-playing image carousel built from three fixed image URLs and their titles, with
 * images loaded through Glide, plus a back button. initViews configures and starts the banner
 * once, and loadData does nothing. In onViewClicked only the back tap has an effect, and it closes
 * the screen.
 */
package com.velviro.ybsjygy.activity.play;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.view.BannerView;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class ScenicSpotDetailsActivity3 extends BaseActivity {

    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    List<String> imageUrls = Arrays.asList(
            "http://img0.imgtn.bdimg.com/it/u=3603199806,381662184&fm=11&gp=0.jpg",
            "http://img0.imgtn.bdimg.com/it/u=948116796,2130702174&fm=26&gp=0.jpg",
            "http://img2.imgtn.bdimg.com/it/u=2078032001,1760776011&fm=26&gp=0.jpg");
    List<String> bannerTitles = Arrays.asList("中国人民解放军军部旧址", "中央军委旧址", "农村指挥所");


    /**
     * 初始化轮播图控件
     */
    private void initBanner(List<String> imageUrls, List<String> bannerTitles) {
        //设置banner样式
        banner.setBannerStyle(4);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //自定义标题数据
        banner.setBannerTitles(bannerTitles);
        //是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);
        //设置图片集合
        banner.setImages(imageUrls);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Hands each slide to loadImage, which loads the path through Glide tied to this
                // activity, so loading follows the activity's lifecycle.
                loadImage(context, path, imageView);
            }

            public void loadImage(Context context, Object path, ImageView imageView) {
                //Glide 加载图片简单用法
                Glide.with(ScenicSpotDetailsActivity3.this)
                        .load(path)
                        .into(imageView);
            }
        });
        //开始轮播
        banner.start();
        //添加banner自带监听回调
        banner.setOnBannerListener(new OnBannerListener() {
            // Slide taps are received but ignored.
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //隐藏banner的标题控件
        banner.hideTitleView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenic_spot_details2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Starts the carousel from the fixed lists held in the fields; nothing else reloads it.
        initBanner(imageUrls, bannerTitles);
    }

    @Override
    protected void loadData() {

    }

    /**
     * bt_01 and bt_02 are bound too but match no case in the switch, so tapping them does nothing.
     */
    @OnClick({R.id.iv_back, R.id.bt_01, R.id.bt_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
