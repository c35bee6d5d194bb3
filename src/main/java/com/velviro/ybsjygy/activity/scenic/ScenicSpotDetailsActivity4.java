/*
 * Loads one scenic spot's details by the guid passed in the starting Intent, fills the screen with
 * them and, when the reply links a comment source, pages in visitor comments. initViews sets up
 * the two lists and the scroll-driven title fade. loadData calls loadDetails only when a stored
 * area code exists, and a status-200 reply goes to showDetails, which fills the views and stores
 * the ids, flags and coordinates that onViewClicked reads later. showDetails may start
 * loadComments, whose pages appendComments converts into the shared comments list; the load-more
 * button advances pageNo. Both requests share the activity's loadingDialog.
 */
package com.velviro.ybsjygy.activity.scenic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.Image.ListImageActivity;
import com.velviro.ybsjygy.activity.WebViewActivity2;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.activity.map.MapActivity11;
import com.velviro.ybsjygy.activity.video.ListLiveVideoActivity;
import com.velviro.ybsjygy.activity.video.ListVideActivity;
import com.velviro.ybsjygy.adapter.HotelDetailsAdapter1;
import com.velviro.ybsjygy.adapter.ScenicSpotDetailsAdapter;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.MapNavigator;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.EvaluateListBean;
import com.velviro.ybsjygy.entity.GetDetailesBean1;
import com.velviro.ybsjygy.entity.GetHotChildScenicBean;
import com.velviro.ybsjygy.entity.ScenicgoodlistBean;
import com.velviro.ybsjygy.view.EllipsisTextView;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点详情界面
 */
public class ScenicSpotDetailsActivity4 extends BaseActivity {


    /**
     * Shows hotChildScenics in rv_01.
     */
    ScenicSpotDetailsAdapter scenicAdapter;
    /**
     * Holds rv_01's non-scrolling manager first, then is reassigned to rv_02's manager in
     * initViews.
     */
    LinearLayoutManager layoutManager;
    @BindView(R.id.bt_01)
    Button bt_01;
    @BindView(R.id.bt_02)
    Button bt_02;
    @BindView(R.id.bt_03)
    Button bt_03;
    /**
     * Backed by the comments list; appendComments changes that list and then notifies this
     * adapter.
     */
    HotelDetailsAdapter1 commentAdapter;
    /**
     * HTML traffic text from the details reply; tv_icon_12 shows it as plain text in a popup, or a
     * toast when empty.
     */
    String trafficLine;
    String tipsTitle;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    String areaCode;
    /**
     * Passed as "uuid" to the video list and as "sid" to the live video list.
     */
    String cyjcScenicId;
    @BindView(R.id.ll_01)
    LinearLayout ll_01;
    /**
     * Passed as "id" to the map screen; when empty, tv_icon_21 shows a toast instead.
     */
    String dlScenicId;
    /**
     * Opened in the web view only when it is longer than 7 characters.
     */
    String url720;
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.rv_02)
    RecyclerView rv_02;
    @BindView(R.id.sv_01)
    NestedScrollView sv_01;
    @BindView(R.id.titleL)
    RelativeLayout titleL;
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
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_15)
    TextView tv_15;
    @BindView(R.id.tv_16)
    TextView tv_16;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    /**
     * Sent as "sceniccode" with each comment page; when empty, the comment area is hidden and no
     * comments are requested.
     */
    String cyjcScenicUuid;
    private String scenicName;
    private String lat;
    private String lng;
    /**
     * Replaced by the Intent extra in initViews and sent as "guid" to the details request.
     */
    String guid = "";


    /**
     * Shared with commentAdapter; cleared only when page 1 arrives, so later pages accumulate.
     */
    List<EvaluateListBean> comments = new ArrayList<>();
    /**
     * One-based page of comments; bt_03 increments it before requesting, and a failed request
     * rolls it back.
     */
    int pageNo = 1;

    /**
     * showDetails appends the plain-text tips on each call without clearing; tv_icon_13 shows the
     * whole list.
     */
    List<String> tipsList = new ArrayList<>();
    /**
     * These four flags are true only when the matching control value equals "YES" exactly.
     */
    boolean isPeopleCenter = false;
    boolean linkCyjc = false;
    boolean isLive = false;
    boolean isVideo = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenic_spot_details4;
    }

    List<GetHotChildScenicBean.DataBean> hotChildScenics = new ArrayList<>();
    /**
     * Replaced wholesale by each showDetails call and handed to ListImageActivity by tv_icon_22.
     */
    ArrayList<String> imageUrls = new ArrayList<String>();


    @Override
    protected void initViews(Bundle savedInstanceState) {
        guid = getIntent().getStringExtra("guid");
        getIntent().getStringExtra("uuid");


        //景点信息
        scenicAdapter = new
                ScenicSpotDetailsAdapter(this, hotChildScenics);

        // The list never scrolls vertically itself, leaving vertical drags to the views around it.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 不可滑动
                return false;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        rv_01.setAdapter(scenicAdapter);


        bindScrollListener();
        //评论
        commentAdapter = new
                HotelDetailsAdapter1(this, comments);

        // A fresh manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_02.setLayoutManager(layoutManager);
        rv_02.setAdapter(commentAdapter);
        // 设置RecyclerView 是否需要固定大小
        rv_02.setHasFixedSize(true);
        // With nested scrolling off, rv_02 moves with the page instead of consuming drags itself.
        rv_02.setNestedScrollingEnabled(false);

    }

    @Override
    protected void loadData() {
        // Without a stored area code no request is made and the views keep their layout defaults.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            loadDetails();

        }


    }

    /**
     * 景点信息
     *
     * @param getDetailesBean
     */
    private void showDetails(GetDetailesBean1 getDetailesBean) {

        // Reads every displayed value from the data part of the reply.
        GetDetailesBean1.DataBean dataBean = getDetailesBean.getData();
        scenicName = dataBean.getSname();
        tv_title_text.setText(scenicName);
        tv_02.setText(scenicName);

        lat = dataBean.getLat();
        lng = dataBean.getLng();

        tv_03.setText(dataBean.getSaddress());
        String level = dataBean.getSlevel();
        // An empty or null level shows the unrated placeholder text.
        if (TextUtils.isEmpty(level)){
            tv_04.setText("未评级");
        }else{
            tv_04.setText(level);
        }

        tv_05.setText(dataBean.getBusinesstime());
        trafficLine = dataBean.getTrafficline();


        // Flattens the HTML tips to plain text before storing them for the popup.
        tipsList.add(Html.fromHtml(dataBean.getTips()).toString());


        // The same description goes into tv_01, the shortened view, and tv_15, the full view;
        // bt_01 and bt_02 switch between them.
        tv_01.setText(Html.fromHtml(dataBean.getSdescribe()));
        tv_15.setText(Html.fromHtml(dataBean.getSdescribe()));
        tv_06.setText(dataBean.getSmobile());
        tv_07.setText(dataBean.getBusinesstime());


        String images = dataBean.getSlogo();
        // Only the first comma-separated entry becomes the cover image; for "a.jpg,b.jpg" the
        // loaded path is the server base plus "a.jpg".
        String url1 = images.split(",")[0];
        ImageLoader2.loadImage("http://203.0.113.10:9100/" + url1, iv_01);

        // When the description fits without ellipsis, the full copy and both toggle buttons are
        // hidden since there is nothing to expand.
        tv_01.setOnEllipsisListener(new EllipsisTextView.OnEllipsisListener() {
            @Override
            public void onEllipsisChanged(boolean isEllipsis, int lines) {
                if (!isEllipsis) {
                    tv_15.setVisibility(View.GONE);
                    bt_01.setVisibility(View.GONE);
                    bt_02.setVisibility(View.GONE);

                }
            }
        });

        List<String> imgList = dataBean.getImgList();
        imageUrls.clear();
        imageUrls.addAll(imgList);

        GetDetailesBean1.DataBean.ControlInfoBean controlInfo = dataBean.getControlInfo();
        cyjcScenicId = controlInfo.getCyjcScenicId();
        String isPeopleCenterControl = controlInfo.getIsPeopleCenter();
        // TextUtils.equals treats null as unequal, so a missing control value leaves the flag
        // false.
        isPeopleCenter = TextUtils.equals(isPeopleCenterControl, "YES");
        String linkCyjcControl = controlInfo.getLinkCyjc();
        linkCyjc = TextUtils.equals(linkCyjcControl, "YES");

        String islive = controlInfo.getIsLive();
        isLive = TextUtils.equals(islive, "YES");

        String isVideoControl = controlInfo.getIsVideo();
        isVideo = TextUtils.equals(isVideoControl, "YES");

        dlScenicId = controlInfo.getDlScenicId();
        // The head count shows only with the people-center flag on and a positive count; a count
        // of 0 hides both label and value.
        if (isPeopleCenter && dataBean.getCurrentcount() > 0) {
            tv_16.setVisibility(View.VISIBLE);
            tv_08.setVisibility(View.VISIBLE);
            tv_08.setText(dataBean.getCurrentcount() + "");
        } else {
            tv_16.setVisibility(View.GONE);
            tv_08.setVisibility(View.GONE);
        }

        cyjcScenicUuid = controlInfo.getCyjcScenicUuid();
        // No comment source shows the placeholder tv_11; otherwise the comment list and load-more
        // button show and the current page is requested.
        if (TextUtils.isEmpty(cyjcScenicUuid)) {
            rv_02.setVisibility(View.GONE);
            bt_03.setVisibility(View.GONE);
            tv_11.setVisibility(View.VISIBLE);
        } else {
            rv_02.setVisibility(View.VISIBLE);
            bt_03.setVisibility(View.VISIBLE);
            tv_11.setVisibility(View.GONE);
            loadComments();
        }
        url720 = dataBean.getUrl_720();
    }


    private void appendComments(List<ScenicgoodlistBean.DataBean> dataBeans) {
        // Page 1 replaces earlier comments, so a reload does not duplicate them; later pages
        // append.
        if (pageNo == 1) {
            comments.clear();
        }
        // Copies content, time and user from each server item into the adapter's own bean type.
        for (int i = 0; i < dataBeans.size(); i++) {
            EvaluateListBean evaluateListBean = new
                    EvaluateListBean();
            evaluateListBean.setContent(dataBeans.get(i).getCriticism_content());
            evaluateListBean.setTime(dataBeans.get(i).getCriticism_time());
            evaluateListBean.setUser(dataBeans.get(i).getCriticism_user());
            // A missing or non-numeric grade leaves the grade of that comment unset.
            String grade = dataBeans.get(i).getGrade();
            if (!TextUtils.isEmpty(grade)) {
                try {
                    evaluateListBean.setGrade(Float.parseFloat(grade));
                } catch (NumberFormatException e) {
                    // keep the default grade
                }
            }
            comments.add(evaluateListBean);
        }
        commentAdapter.notifyDataSetChanged();

    }


    /**
     * Dispatches every tappable view on the screen; most branches check data stored by showDetails
     * and show a toast when it is absent.
     */
    @OnClick({R.id.ll_01, R.id.bt_01, R.id.bt_02, R.id.bt_03, R.id.tv_icon_11,
            R.id.tv_icon_12, R.id.tv_icon_13, R.id.tv_icon_14, R.id.tv_icon_21, R.id.tv_icon_22,
            R.id.tv_icon_23, R.id.tv_icon_24, R.id.iv_back, R.id.ll_02})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                // Switches from the shortened description to the full one and swaps which toggle
                // button is visible.
                tv_01.setVisibility(View.GONE);
                bt_01.setVisibility(View.GONE);
                tv_15.setVisibility(View.VISIBLE);
                bt_02.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_02:
                // Reverses bt_01, returning to the shortened description.
                tv_01.setVisibility(View.VISIBLE);
                bt_01.setVisibility(View.VISIBLE);
                tv_15.setVisibility(View.GONE);
                bt_02.setVisibility(View.GONE);
                break;
            case R.id.bt_03:
                // Advances the page before the request; onError in loadComments steps it back so
                // the same page can be retried.
                pageNo++;
                loadComments();
                break;
            case R.id.tv_icon_12:
                if (!TextUtils.isEmpty(trafficLine)) {
                    PopupHelper.showTextPopup(this, R.layout.pop_tips, tipsTitle, Html.fromHtml(trafficLine).toString());
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;
            case R.id.tv_icon_13:
                PopupHelper.showImageListPopup(this, R.layout.pop_tips_list, tipsList);
                break;
            case R.id.tv_icon_11:
                if (!TextUtils.isEmpty(url720) && url720.length() > 7) {
                    intent = new Intent(this, WebViewActivity2.class).putExtra("url", url720);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;
            case R.id.tv_icon_14:
                // Videos open only when both the link flag and the video flag are set.
                if (linkCyjc && isVideo) {
                    intent = new Intent(this, ListVideActivity.class).putExtra("uuid", cyjcScenicId);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;
            case R.id.tv_icon_21:
                if (!TextUtils.isEmpty(dlScenicId)) {
                    intent = new Intent(this, MapActivity11.class).putExtra("id", dlScenicId);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;
            case R.id.tv_icon_22:
                // Opens the gallery only when showDetails supplied at least one image URL.
                if (imageUrls != null && imageUrls.size() > 0) {
                    intent = new Intent(this, ListImageActivity.class).putStringArrayListExtra("imgList", imageUrls);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;
            case R.id.tv_icon_23:
            case R.id.ll_01:

                // lat and lng are set only by showDetails; empty or non-numeric values, including
                // before details have loaded, show a toast instead.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ToastUtil.showToast("暂无数据");
                    break;
                }
                try {
                    double latValue = Double.parseDouble(lat);
                    double lngValue = Double.parseDouble(lng);
                    // Passes the parsed coordinates and the spot name to the navigation-app
                    // chooser.
                    MapNavigator.showMapChooser(ScenicSpotDetailsActivity4.this, latValue, lngValue, scenicName);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("暂无数据");
                }
                break;
            case R.id.tv_icon_24:
                // Live video opens only when both the link flag and the live flag are set.
                if (linkCyjc && isLive) {
                    intent = new Intent(this, ListLiveVideoActivity.class).putExtra("sid", cyjcScenicId);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("暂无数据");
                }
                break;
            case R.id.ll_02:
                // Dials the number shown in tv_06, skipping empty text and the "暂无" placeholder.
                String tempTel = tv_06.getText().toString();
                if (!TextUtils.isEmpty(tempTel) && !TextUtils.equals("暂无", tempTel)) {
                    ActivityUtils.dialPhone(tv_06.getText().toString());
                }
                break;

        }
    }


    private void bindScrollListener() {

        sv_01.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Fades the title bar in over the first titleHeight pixels of scrolling; e.g.
                // height 200 and scrollY 50 give scale 0.25 and alpha 63 after truncating 63.75.
                int scrollY = sv_01.getScrollY();

                int titleHeight = titleL.getHeight();
                // At or above the top the bar is fully transparent; past titleHeight it stays
                // fully opaque.
                if (scrollY <= 0) {
                    titleL.setBackgroundColor(Color.argb((int) 0, 0, 206, 185));
                } else if (scrollY > 0 && scrollY <= titleHeight) {
                    float scale = (float) scrollY / titleHeight;
                    float alpha = (255 * scale);
                    titleL.setBackgroundColor(Color.argb((int) alpha, 0, 206, 185));
                } else {
                    titleL.setBackgroundColor(Color.argb((int) 255, 0, 206, 185));
                }


            }
        });
    }

    /**
     * 请求景点信息
     */
    private void loadDetails() {
        // Without a network it shows a toast and returns before showing the dialog, so no dialog
        // is left open.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // The dialog is shown only if not already visible, so overlapping requests share one
        // dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TimeUtils.getTimestamp();

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/scenic/getDetailes.do")
                .method(HttpRequest.HttpMethod.POST)
                .addParam("guid", guid)

                .build();
        HttpService.request(request, GetDetailesBean1.class, new HttpService.ResponseCallback<GetDetailesBean1>() {
            @Override
            public void onFinish() {
                // Dismisses the shared dialog whether or not the other request is still running.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetDetailesBean1 bean) {
                String msg = bean.getMsg();
                int status = bean.getStatus();
                // Only status 200 fills the screen; any other status shows the server's message.
                if (status == 200) {
                    showDetails(bean);
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });


    }


    //评论
    private void loadComments() {
        // Same network and dialog handling as loadDetails, for one page of ten comments.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TimeUtils.getTimestamp();

        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/scenic/scenicgoodlist")
                .method(HttpRequest.HttpMethod.POST)

                .addParam("sceniccode", cyjcScenicUuid)
                .addParam("pageno", pageNo)
                .addParam("pagesize", "10")

                .build();
        HttpService.request(request, ScenicgoodlistBean.class, new HttpService.ResponseCallback<ScenicgoodlistBean>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(ScenicgoodlistBean bean) {

                String msg = bean.getMsg();
                int status = bean.getStatus();
                List<ScenicgoodlistBean.DataBean> dataBeans = bean.getData();
                if (status == 200) {
                    // A non-empty page shows the comment area and hands the items to
                    // appendComments.
                    if (dataBeans != null && dataBeans.size() > 0) {
                        rv_02.setVisibility(View.VISIBLE);
                        bt_03.setVisibility(View.VISIBLE);
                        tv_11.setVisibility(View.GONE);
                        appendComments(dataBeans);
                    } else {
                        // An empty first page means there are no comments at all and shows the
                        // placeholder; an empty later page only shows a toast.
                        if (pageNo == 1) {
                            rv_02.setVisibility(View.GONE);
                            bt_03.setVisibility(View.GONE);
                            tv_11.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast("没有更多了！");
                        }
                    }

                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(R.string.net_error);
                // Rolls the page back after a failed load-more so the next tap asks for the same
                // page again; page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

}
