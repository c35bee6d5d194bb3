/*
 * Fragment that fills one TextView from stored preferences and opens one of four activities for
 * each tapped entry. getLayoutId, initViews and loadData override BaseFragment; initViews is
 * empty, so all setup is the single text load. tv_01 is filled by MineFragment_ViewBinding, and
 * the four click ids reach onViewClicked through the listeners that binding installs.
 */
package com.velviro.ybsjygy.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.SetUpActivity;
import com.velviro.ybsjygy.activity.UpdateVersionActivity;
import com.velviro.ybsjygy.activity.complain.ComplainListActivity;
import com.velviro.ybsjygy.activity.complain.FeedBackActivity;
import com.velviro.ybsjygy.fragment.base.BaseFragment;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.Prefs;

/**
 * Mine tab, shown only after login: the user id LoginActivity stored, and the entries to the
 * user's complaints, feedback, settings and the update check.
 */
public class MineFragment extends BaseFragment {
    /**
     * Injected by MineFragment_ViewBinding and nulled by its unbind, so it must not be used after
     * unbinding.
     */
    @BindView(R.id.tv_01)
    TextView tv_01;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {
        // When the key was never stored, the default "" leaves tv_01 blank rather than showing
        // null.
        tv_01.setText(Prefs.getInstance().get("LoginKeys_login_name", ""));
    }

    @OnClick({R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05})
    public void onViewClicked(View view) {
        // There is no default case, so any other id does nothing; a new entry needs a case here,
        // its id in @OnClick and in MineFragment_ViewBinding's entryViews.
        switch (view.getId()) {
            case R.id.tv_02:
                ActivityUtils.startActivity(ComplainListActivity.class);
                break;
            case R.id.tv_03:
                ActivityUtils.startActivity(FeedBackActivity.class);
                break;
            case R.id.tv_04:
                ActivityUtils.startActivity(SetUpActivity.class);
                break;
            case R.id.tv_05:
                ActivityUtils.startActivity(UpdateVersionActivity.class);
                break;
        }
    }
}
