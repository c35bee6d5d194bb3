/*
 * Builds a scenic-spot home screen with three featured spots in fixed image and text slots, plus a
 * vertical list of proposed lines for the user's area. loadData reads the stored area code. Only
 * when it is non-empty does it fire two independent POST requests, whose callbacks fill the slots
 * and the list. Both requests use one loading dialog: each shows it if it is not already visible
 * and hides it in onFinish. The adapter wraps proposalLines directly, so responses refill that
 * list in place and then notify. Taps on the featured images open a details screen with the
 * matching hotScenics entry.
 */
package com.velviro.ybsjygy.activity.play;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.activity.route.ListRouteActivity;
import com.velviro.ybsjygy.adapter.play.ScenicSpotAdapter2;
import com.velviro.ybsjygy.entity.GetProposalLineBean;
import com.velviro.ybsjygy.entity.TourismGetHotScenicBean;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotActivity extends BaseActivity {

    /**
     * Despite its name, this is configured in initRecyclerView as a vertical linear list, not a
     * grid.
     */
    @BindView(R.id.gridView3)
    RecyclerView gridView3;
    /**
     * Created once in initRecyclerView over proposalLines, so it must exist before the proposal
     * response arrives.
     */
    ScenicSpotAdapter2 adapter;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.iv_02)
    ImageView iv_02;
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.iv_03)
    ImageView iv_03;
    @BindView(R.id.tv_05)
    TextView tv_05;
    /**
     * Shared with the adapter by reference. It is cleared and refilled, never reassigned, so the
     * adapter keeps seeing the live contents.
     */
    List<GetProposalLineBean.DataBean> proposalLines = new ArrayList<>();
    String areaCode;
    /**
     * Null until the first featured response succeeds. onViewClicked reads entries 0 to 2 from it.
     */
    private List<TourismGetHotScenicBean.DataBean> hotScenics;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenic_spot;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    protected void loadData() {
        // An empty default means no stored area code. Neither request is then made, and the slots
        // and list stay as laid out.
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");

        if (!TextUtils.isEmpty(areaCode)) {
            loadHotScenics();
            loadProposalLines();
        }
    }

    private void loadHotScenics() {
        // Without a network the method only toasts. It returns before the dialog is shown, so no
        // onFinish is needed to hide it.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // The guard keeps the second request from showing the dialog again while the first is
        // still running.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        String timestamp = TimeUtils.getTimestamp();
        // Asks for the first page with a page size of ten, keyed by the stored area code and the
        // current timestamp.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/tourism/getProposalScenic.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .param("pageno", "1")
                .param("pagesize", "10")
                .build();
        HttpService.request(request, TourismGetHotScenicBean.class, new HttpService.ResponseCallback<TourismGetHotScenicBean>() {
            @Override
            public void onSuccess(TourismGetHotScenicBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                // This is assigned before the status is checked, so a non-200 response also
                // replaces what click handling reads.
                hotScenics = response.getData();
                if (status == 200) {
                    // At least three entries are needed to fill all three slots. With two, for
                    // example, no slot is updated and the previous images and names remain.
                    if (hotScenics != null && hotScenics.size() > 2) {
                        TourismGetHotScenicBean.DataBean dataBean;
                        dataBean = hotScenics.get(0);
                        // fileurl is appended to the server root, so it is treated as a path
                        // relative to that root.
                        ImageLoader2.loadImage("http://203.0.113.1:9100/" + dataBean.getFileurl(), iv_01);
                        tv_03.setText(dataBean.getScenicname());

                        dataBean = hotScenics.get(1);
                        ImageLoader2.loadImage("http://203.0.113.1:9100/" + dataBean.getFileurl(), iv_02);
                        tv_04.setText(dataBean.getScenicname());

                        dataBean = hotScenics.get(2);
                        ImageLoader2.loadImage("http://203.0.113.1:9100/" + dataBean.getFileurl(), iv_03);
                        tv_05.setText(dataBean.getScenicname());
                    }
                } else {
                    // On any status other than 200, the server's message is shown and the slots
                    // are left untouched.
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinish() {
                // Runs after either outcome, so the dialog is hidden even when onError does
                // nothing.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void loadProposalLines() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        String timestamp = TimeUtils.getTimestamp();
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.1:9100/mobile/tourism/getProposalLine.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", timestamp)
                .param("areacode", areaCode)
                .build();
        HttpService.request(request, GetProposalLineBean.class, new HttpService.ResponseCallback<GetProposalLineBean>() {
            @Override
            public void onSuccess(GetProposalLineBean response) {
                String msg = response.getMsg();
                int status = response.getStatus();
                List<GetProposalLineBean.DataBean> data = response.getData();
                if (status == 200) {
                    // Null or empty data leaves the current list as it is rather than clearing it.
                    if (data != null && data.size() > 0) {
                        // Clear followed by addAll swaps the contents inside the instance the
                        // adapter holds. The notify call then redraws every row.
                        proposalLines.clear();
                        proposalLines.addAll(data);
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

    private void initRecyclerView() {
        adapter = new ScenicSpotAdapter2(this, proposalLines);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gridView3.setLayoutManager(manager);
        gridView3.setAdapter(adapter);
        // With nested scrolling off, the list does not take nested scroll events itself.
        gridView3.setNestedScrollingEnabled(false);
    }


    /**
     * Handles back, two navigation links and the three featured images. Only the image cases fall
     * through to the shared startActivity at the end.
     */
    @OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02, R.id.iv_01, R.id.iv_02, R.id.iv_03})
    public void onViewClicked(View view) {
        Intent intent;
        // Every path that leaves index at -1 returns early, so the final get always receives 0, 1
        // or 2.
        int index = -1;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_01:
                ActivityUtils.startActivity(ListScenicSpotActivity.class);
                return;
            case R.id.tv_02:
                ActivityUtils.startActivity(ListRouteActivity.class);
                return;
            case R.id.iv_01:
                // Both the size and the element are checked. For example, tapping the first image
                // before any successful response returns without navigating.
                if (hotScenics != null && hotScenics.size() > 0) {
                    if (hotScenics.get(0) != null) {
                        intent = new Intent(this, ScenicSpotDetailsActivity.class);
                        index = 0;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            case R.id.iv_02:
                if (hotScenics != null && hotScenics.size() > 1) {
                    if (hotScenics.get(1) != null) {
                        intent = new Intent(this, ScenicSpotDetailsActivity.class);
                        index = 1;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            case R.id.iv_03:
                if (hotScenics != null && hotScenics.size() > 2) {
                    if (hotScenics.get(2) != null) {
                        intent = new Intent(this, ScenicSpotDetailsActivity.class);
                        index = 2;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        // The chosen featured entry is passed to the details screen under this fixed extra key.
        startActivity(intent.putExtra("TourismGetHotScenicBean.DataBean", hotScenics.get(index)));
    }
}
