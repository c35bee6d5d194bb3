/*
 * Shows one hotel's details, its facility grid, and a paged list of guest evaluations. initViews
 * reads the guid extra, prepares the evaluation list, requests the details when an area code is
 * stored, and prepares the facility grid. loadDetails stores the reply in hotelDetail and calls
 * bindDetails, which fills the banner and text views, parses the facility string, and calls
 * loadEvaluations when the hotel has an evaluation code. loadEvaluations depends on hotelUuid and
 * page, and bt_03 advances page. The map, phone and expand actions only act once hotelDetail is
 * set.
 */
package com.velviro.ybsjygy.activity.hotel;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.velviro.ybsjygy.adapter.HotelDetailsAdapter1;
import com.velviro.ybsjygy.adapter.HotelDetailsFacilitiesAdapter;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.entity.EvaluateListBean;
import com.velviro.ybsjygy.entity.GetgyHoteldetailsBean;
import com.velviro.ybsjygy.entity.HotelgoodlistBean;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.MapNavigator;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 宾馆住宿 宾馆详情
 */

public class HotelDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.bt_01)
    Button bt_01;
    @BindView(R.id.bt_02)
    Button bt_02;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.gridView3)
    RecyclerView gridView3;

    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.bt_03)
    Button bt_03;

    @BindView(R.id.tv_05)
    TextView tv_05;

    String guid;
    String areaCode;
    /**
     * Null until a details reply succeeds, which is why the click handlers check it before use.
     */
    GetgyHoteldetailsBean.DataBean hotelDetail;
    HotelDetailsFacilitiesAdapter facilitiesAdapter;
    /**
     * Filled by bindDetails and shared by reference with facilitiesAdapter.
     */
    List<ChoiceBean> facilities=new ArrayList<>();
    /**
     * Taken from the details reply. loadEvaluations sends it as hotelcode, so evaluations cannot
     * load before the details do.
     */
    String hotelUuid;
    @BindView(R.id.tv_15)
    TextView tv_15;
    HotelDetailsAdapter1 adapter;
    /**
     * Shared by reference with the evaluation adapter and changed in place by showEvaluations.
     */
    List<EvaluateListBean> evaluations=new ArrayList<>();

    LinearLayoutManager layoutManager;

    //json的page从1开始
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        //宾馆guid
        guid = getIntent().getStringExtra("guid");

        // Creates the adapter that showEvaluations later notifies, so it must exist before any
        // evaluation reply is handled.
        setupEvaluations();



        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadDetails(guid);
        }

        // bindDetails calls notifyDataSetChanged on facilitiesAdapter, so this setup must be in
        // place before a details reply is handled.
        setupFacilities();
    }

    //评价列表
    private void setupEvaluations() {



        adapter = new HotelDetailsAdapter1(this, evaluations);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(adapter);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions. With
        // nested scrolling off, the list does not take scroll gestures for itself.
        rv_01.setHasFixedSize(true);
        rv_01.setNestedScrollingEnabled(false);

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.iv_back,
            R.id.bt_01,
            R.id.bt_02,
            R.id.ll_01,
            R.id.bt_03,
            R.id.tv_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.bt_01://展开
                // bt_01 and bt_02 switch between tv_01 and tv_15, which bindDetails fills with the
                // same HTML text. Exactly one text view and its button are visible at a time.
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);

                tv_15.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02://收回
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);

                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
            case R.id.ll_01:
                // Skipped until details have loaded with both coordinate strings non-empty, since
                // they are parsed as doubles.
                if (hotelDetail == null || TextUtils.isEmpty(hotelDetail.getLat()) || TextUtils.isEmpty(hotelDetail.getLon())) {
                    break;
                }
                MapNavigator.showMapChooser(this, Double.parseDouble(hotelDetail.getLat()), Double.parseDouble(hotelDetail.getLon()), hotelDetail.getHname());
                break;

            case R.id.tv_04:
                if (hotelDetail == null) {
                    break;
                }
                ActivityUtils.dialPhone(hotelDetail.getHphone());
                break;
            case R.id.bt_03:
                // page is raised before the request. The callback lowers it again when that page
                // comes back empty or fails.
                page++;
                loadEvaluations();
                break;
        }
    }

    /**
     * Sends the id, timestamp and area code. A 200 status with data stores the data and fills the
     * screen; any other status shows the server's message.
     */
    private void loadDetails(String id) {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timeStamp = TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/gyhotel/getgyHoteldetails")
                .method(HttpRequest.HttpMethod.POST)
                .param("id", id)
                .param("timestamp", timeStamp)
                .param("areacode", areaCode)
                .build();
        HttpService.request(httpRequest, GetgyHoteldetailsBean.class, new HttpService.ResponseCallback<GetgyHoteldetailsBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetgyHoteldetailsBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                GetgyHoteldetailsBean.DataBean data = response.getData();


                if (status == 200) {
                    if (null != data) {
                        hotelDetail = data;
                        bindDetails();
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
    /**显示评价列表*/
    private void showEvaluations(List<HotelgoodlistBean.DataBean> data) {
        // Page 1 replaces the evaluations and later pages append to them.
        if (page == 1) {
            evaluations.clear();
        }
        // Converts each server item into an EvaluateListBean by copying the content, time and
        // user.
        for (int i = 0; i <data.size() ; i++) {
            EvaluateListBean evaluateListBean=new EvaluateListBean();
            evaluateListBean.setContent(data.get(i).getCriticism_content());
            evaluateListBean.setTime(data.get(i).getCriticism_time());
            evaluateListBean.setUser(data.get(i).getCriticism_user());
            // A missing or non-numeric grade leaves the grade of that comment unset.
            String grade = data.get(i).getGrade();
            if (!TextUtils.isEmpty(grade)) {
                try {
                    evaluateListBean.setGrade(Float.parseFloat(grade));
                } catch (NumberFormatException e) {
                    // keep the default grade
                }
            }
                // Each item is added whether or not its grade parsed.
                evaluations.add(evaluateListBean);

        }


        adapter.notifyDataSetChanged();
    }


    private void loadEvaluations() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        TimeUtils.getTimestamp();
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/hotelgood/hotelgoodlist")
                .method(HttpRequest.HttpMethod.POST)
                .param("hotelcode", hotelUuid)
                .paramInt("pageno", page)
                .param("pagesize", "10")
                .build();
        HttpService.request(httpRequest, HotelgoodlistBean.class, new HttpService.ResponseCallback<HotelgoodlistBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(HotelgoodlistBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<HotelgoodlistBean.DataBean> data = response.getData();




                if (status == 200) {
                    // There are three outcomes. If rows came back, the list is shown. If no rows
                    // came back on a later page, page is stepped back and bt_03 is hidden because
                    // nothing more remains; for example, an empty page 3 sets page to 2. If no
                    // rows came back on page 1, tv_05 is shown in place of the list.
                    if (data != null && data.size() > 0) {
                        rv_01.setVisibility(View.VISIBLE);
                        bt_03.setVisibility(View.VISIBLE);
                        tv_05.setVisibility(View.GONE);
                        showEvaluations(data);
                    }else if (page > 1) {
                        page--;
                        bt_03.setVisibility(View.GONE);
                    }else{
                        rv_01.setVisibility(View.GONE);
                        bt_03.setVisibility(View.GONE);
                        tv_05.setVisibility(View.VISIBLE);
                    }


                } else {
                    ToastUtil.showToast(msg);
                }

            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(R.string.net_error);
                // Rolls back the page step so pressing bt_03 again retries the same page.
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    private void bindDetails() {
        List<String> imgList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Each relative image path is prefixed with the server root. The hotel name is added once
        // per image, so the title and image lists stay the same length.
        for (int i = 0; i < hotelDetail.getImgList().size(); i++) {
            imgList.add("http://203.0.113.10:9100/" + hotelDetail.getImgList().get(i));
            titleList.add(hotelDetail.getHname());
        }
        setupBanner(imgList, titleList);
        tv_03.setText(hotelDetail.getHaddress());
        tv_04.setText(hotelDetail.getHphone());
        tv_01.setText(Html.fromHtml(hotelDetail.getHcontent()));
        tv_15.setText(Html.fromHtml(hotelDetail.getHcontent()));



        // Clearing first keeps a repeated details reply from duplicating the facilities.
        facilities.clear();
        // The facility string is comma-separated, and each entry is split on '#'. For example,
        // "x#y,bad" yields one ChoiceBean built from "y" and "x"; "bad" is dropped because it
        // lacks '#', and an entry with two '#' is dropped too.
        String[] split = hotelDetail.getFuwu().split(",");
        for (int i = 0; i < split.length; i++) {
            String[] split1 = split[i].split("#");
            if(split1.length==2){
                ChoiceBean choiceBean=new ChoiceBean(false, split1[1], split1[0]);
                facilities.add(choiceBean);
            }

        }
        facilitiesAdapter.notifyDataSetChanged();


        hotelUuid=hotelDetail.getCyjcHotelUuid();
        // Without an evaluation code no evaluations can be requested, so tv_05 is shown instead of
        // the list and the more button.
        if(TextUtils.isEmpty(hotelUuid)){
            rv_01.setVisibility(View.GONE);
            bt_03.setVisibility(View.GONE);
            tv_05.setVisibility(View.VISIBLE);

        }else{
            rv_01.setVisibility(View.VISIBLE);
            bt_03.setVisibility(View.VISIBLE);
            tv_05.setVisibility(View.GONE);
            loadEvaluations();
        }

    }


    private void setupBanner(final List<String> imgList, final List<String> titleList) {
        //设置banner样式
        banner.setBannerStyle(4);

        banner.setIndicatorGravity(6);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(titleList);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(8000);
        //设置图片集合
        banner.setImages(imgList);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide is tied to the activity's lifecycle. DiskCacheStrategy.ALL caches both the
                // original and the transformed images on disk.
                Glide.with(HotelDetailsActivity.this).load(path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The click listener is set after start and ignores banner clicks.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {


            }
        });

    }

    private void setupFacilities() {
        facilitiesAdapter = new HotelDetailsFacilitiesAdapter(this, facilities);
        // Lays the facilities out in three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        gridView3.setLayoutManager(layoutManager);
        gridView3.setAdapter(facilitiesAdapter);
        gridView3.setNestedScrollingEnabled(false);
    }

}
