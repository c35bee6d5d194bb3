/*
 * Shows one shop's picture, name, phone and address. initViews stores the "guid" extra, and
 * loadData needs it, so initViews must run first. loadData sends a POST with a fresh timestamp,
 * the saved area code and that guid, and shows the loading dialog while it waits. onSuccess then
 * fills the four bound views from the first returned row, and onFinish closes the dialog. The back
 * button ends the screen.
 */
package com.velviro.ybsjygy.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetShoppingListBean2;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.util.image.ImageLoader2;

import java.util.List;

/**
 * 商家详情: the shop whose "guid" the list row sent, read from the shop list filtered by that guid.
 */
public class ShopDetailsActivity extends BaseActivity {
    /**
     * Filled by ShopDetailsActivity_ViewBinding. iv_01 gets the first shop picture, and tv_01 to
     * tv_03 get the name, phone and address.
     */
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.tv_03)
    TextView tv_03;

    /**
     * Set once in initViews from the launching intent. It is null if the extra is absent, and
     * loadData sends it as the filter.
     */
    String guid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        guid = getIntent().getStringExtra("guid");
    }

    @Override
    protected void loadData() {
        // Without a network, loadData only toasts and returns before the dialog is shown, so no
        // dialog is left open.
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // The guard keeps the dialog from being shown twice if loadData runs again while a request
        // is still waiting.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/shopping/getShoppingList.do")
                .method(HttpRequest.HttpMethod.POST)
                .param("timestamp", TimeUtils.getTimestamp())
                .param("areacode", Prefs.getInstance().get("LoginKeys_areacode", ""))
                .param("guid", guid)
                .build();
        HttpService.request(request, GetShoppingListBean2.class, new HttpService.ResponseCallback<GetShoppingListBean2>() {
            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(GetShoppingListBean2 response) {
                List<GetShoppingListBean2.DataBean> data = response.getData();
                // Any status other than 200 shows the server's msg. Status 200 with a null or
                // empty list leaves the views as the layout drew them.
                if (response.getStatus() != 200) {
                    ToastUtil.showToast(response.getMsg());
                } else if (data != null && data.size() > 0) {
                    // Only the first row is shown, and any further rows are ignored.
                    GetShoppingListBean2.DataBean shop = data.get(0);
                    if (shop.getSimges() != null) {
                        // Only the path before the first comma is loaded, joined to the server
                        // root. For example, "a.jpg,b.jpg" loads "a.jpg". A null simges leaves the
                        // picture unchanged.
                        ImageLoader2.loadImage("http://203.0.113.10:9100/" + shop.getSimges().split(",")[0], iv_01);
                    }
                    tv_01.setText(shop.getSname());
                    tv_02.setText("电话：" + shop.getSphone());
                    tv_03.setText("地址：" + shop.getSaddress());
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
