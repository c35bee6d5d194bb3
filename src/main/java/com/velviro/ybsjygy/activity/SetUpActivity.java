/*
 * Settings screen with a back button that finishes the activity and rows that clear the cache,
 * open the about page or open the support page. Clearing shows the loading dialog, calls the cache
 * manager, then posts message 1 to the handler 3000 ms later. The handler dismisses the dialog and
 * shows a success toast. The dialog and the handler are the state those two steps share.
 */
package com.velviro.ybsjygy.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.util.ActivityUtils;
import com.velviro.ybsjygy.util.CacheManager;
import com.velviro.ybsjygy.util.ToastUtil;

public class SetUpActivity extends BaseActivity {

    @BindView(R.id.ll_01)
    LinearLayout ll_01;

    private String emptyText = "";

    // Hides the loading dialog once the delayed cache-cleared message arrives
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is acted on, matching the message clearCache posts.
            if (msg.what == 1) {
                // The isShowing guard keeps dismiss from running on a dialog that is already
                // closed.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showToast("清理缓存成功！");
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
    }

    /**
     * Shows the dialog unless it is already up, so repeated taps do not stack dialogs.
     */
    private void clearCache() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        CacheManager.getInstance().clearCache(SetUpActivity.this);
        // The toast comes after a fixed 3000 ms from this point, not from a completion signal of
        // the cache manager.
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * One handler for four ids, told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_01, R.id.ll_02, R.id.ll_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_01:
                clearCache();
                break;
            case R.id.ll_02:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            case R.id.ll_03:
                ActivityUtils.startActivity(TechnicalSupportActivity.class);
                break;
        }
    }
}
