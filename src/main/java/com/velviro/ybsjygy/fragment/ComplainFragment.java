/*
 * Shows a complaint screen with two rows: one opens the online complaint activity and the other
 * starts a phone call to a fixed number. It loads no data and sets up no views of its own.
 */
package com.velviro.ybsjygy.fragment;

import android.view.View;

import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.complain.OnlineComplainActivity;
import com.velviro.ybsjygy.fragment.base.BaseFragment;
import com.velviro.ybsjygy.util.ActivityUtils;

public class ComplainFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complain;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

    }
    /**
     * Only the two bound row ids reach this method, so the empty default case never runs.
     */
    @OnClick({R.id.rl_01, R.id.rl_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_01:
                ActivityUtils.startActivity(OnlineComplainActivity.class);
                break;
            case R.id.rl_02:
                ActivityUtils.dialPhone("000-00000000");
                break;
            default:

        }
    }
}
