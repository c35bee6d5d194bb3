/*
 * Binds ListScenicSpotActivity's views from a root view. It looks up the grid, the refresh layout,
 * the filter bar and the three tabs into the activity's fields, and sends clicks on the tabs and
 * the back button to onViewClicked. unbind nulls those fields and detaches the listeners. It can
 * run only once per binding.
 */
package com.velviro.ybsjygy.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListScenicSpotActivity_ViewBinding implements Unbinder {
  private ListScenicSpotActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the activity fields
   * are nulled.
   */
  private View viewIvBack;

  private View viewTv02;

  private View viewTv03;

  private View viewTv01;

  @UiThread
  public ListScenicSpotActivity_ViewBinding(final ListScenicSpotActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has the wrong type. The quoted text names the field
    // in the error.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    viewTv01 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open two
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
    target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
    viewTv02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
    target.tv_03 = Utils.castView(view, R.id.tv_03, "field 'tv_03'", TextView.class);
    viewTv03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button has no field on the activity, only a click listener. It is kept in
    // viewIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListScenicSpotActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.fixed_ll = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewTv01.setOnClickListener(null);
    viewTv01 = null;
    viewTv02.setOnClickListener(null);
    viewTv02 = null;
    viewTv03.setOnClickListener(null);
    viewTv03 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
