/*
 * Shows a fixed block of text about the support provider, with all of it grey and two phrases in
 * red, and closes when the back button is pressed.
 */
package com.velviro.ybsjygy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;

public class TechnicalSupportActivity extends BaseActivity {

    @BindView(R.id.tv_01)
    TextView tv_01;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_technical_support;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

            String content = "示例信息服务集团成立于2006年，注册资本3000万元。公司现有员工60人，本科以上学历占70%，拥有多位通信专家，凝聚了一支具有良好素质、经验丰富、能打硬仗、年轻有为的技术与管理队伍 。\n公司主要是经营旅游和住建两大行业的网络技术开发。";

        // All text gets the grey span first; the two red spans are added after it and cover their
        // own ranges on top.
        SpannableString checkResult = new SpannableString(content);
        checkResult.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, checkResult.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each red span runs from the first occurrence of one character up to, but not including,
        // the first occurrence of another; if either character is missing, indexOf returns -1 and
        // setSpan throws.
        checkResult.setSpan(new ForegroundColorSpan(Color.parseColor("#E83C5B")), content.indexOf("旅"), content.indexOf("和"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkResult.setSpan(new ForegroundColorSpan(Color.parseColor("#E83C5B")), content.indexOf("住"), content.indexOf("两"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_01.setText(checkResult);


    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
