/*
 * ButterKnife binding for ComplainListActivity. The constructor finds rv_01 and swipe_01 in source
 * as typed views, and ButterKnife throws if a required view is missing. It sends clicks on iv_back
 * and bt_01 through debouncing listeners to onViewClicked, which switches on the view id. unbind
 * clears the activity's fields and both listeners.
 */
package com.velviro.ybsjygy.activity.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ComplainListActivity_ViewBinding implements Unbinder {
  private ComplainListActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View ivBackView;

  private View bt01View;

  @UiThread
  public ComplainListActivity_ViewBinding(final ComplainListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener calls doClick, which forwards the clicked view so onViewClicked
    // can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    bt01View = view;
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
    ComplainListActivity target = this.target;
    // target is set to null below, so a second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bt01View.setOnClickListener(null);
    bt01View = null;
  }
}
