/*
 * Shows an about screen: once the base class has inflated the layout from getLayoutId, initViews
 * writes the app's version name into tv_01 after a fixed label, and a tap on iv_back finishes the
 * activity. loadData has nothing to fetch.
 */
package com.velviro.ybsjygy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.util.TimeUtils;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_01)
    TextView tv_01;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String versionName = TimeUtils.getVersionName(this);
        tv_01.setText(" 版本号："+versionName);
    }

    @Override
    protected void loadData() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishing is the only action; iv_back is the only view routed to this handler.
                finish();
                break;
            default:
                break;
        }
    }
}
