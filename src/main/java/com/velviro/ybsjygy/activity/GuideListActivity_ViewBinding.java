/*
 * Binds GuideListActivity's list, refresh layout, fixed_ll container and the two filter labels by
 * id, and sends clicks on tv_01, tv_02 and iv_back to onViewClicked. Each clickable view is also
 * stored in its own field so unbind can detach its listener. unbind clears the activity's fields
 * and listeners and may run only once.
 */
package com.velviro.ybsjygy.activity;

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

public class GuideListActivity_ViewBinding implements Unbinder {
  private GuideListActivity target;

  private View viewTv01;

  private View viewTv02;

  private View viewIvBack;

  @UiThread
  public GuideListActivity_ViewBinding(final GuideListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    // fixed_ll is looked up as a plain View, so any view type fits that id; a missing id still
    // throws.
    target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    viewTv01 = view;
    // Each listener is a DebouncingOnClickListener, which ignores clicks arriving in quick
    // succession, so a fast double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
    target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
    viewTv02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    GuideListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.fixed_ll = null;
    target.tv_01 = null;
    target.tv_02 = null;

    // Listeners are removed through the stored views, since the activity's fields are already null
    // at this point.
    viewTv01.setOnClickListener(null);
    viewTv01 = null;
    viewTv02.setOnClickListener(null);
    viewTv02 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
