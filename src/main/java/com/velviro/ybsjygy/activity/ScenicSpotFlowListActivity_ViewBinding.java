/*
 * Connects ScenicSpotFlowListActivity's grid, refresh layout and side list to the inflated layout
 * in the ButterKnife style, and forwards back-button clicks to onViewClicked. unbind nulls the
 * three fields and removes the listener; a second call throws IllegalStateException.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ScenicSpotFlowListActivity_ViewBinding implements Unbinder {
  private ScenicSpotFlowListActivity target;

  private View backView;

  @UiThread
  public ScenicSpotFlowListActivity_ViewBinding(ScenicSpotFlowListActivity target, View source) {
    this.target = target;

    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    // The lookup throws if lv_01 is missing from the layout or is not a ListView.
    target.lv_01 = Utils.findRequiredViewAsType(source, R.id.lv_01, "field 'lv_01'", ListView.class);
    View view;
    // iv_back has no field in the activity, so backView is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicSpotFlowListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.lv_01 = null;

    // Removing the listener stops back clicks from reaching the unbound activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
