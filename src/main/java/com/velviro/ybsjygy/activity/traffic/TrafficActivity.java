/*
 * Shows the screen built from R.layout.activity_traffic, which sets up no views and loads no data;
 * the back icon is its only behaviour, and it closes the activity.
 */
package com.velviro.ybsjygy.activity.traffic;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;

/**
 * 交通
 */
public class TrafficActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * The generated binding class wires this method to iv_back, and the switch handles only that
     * id.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
