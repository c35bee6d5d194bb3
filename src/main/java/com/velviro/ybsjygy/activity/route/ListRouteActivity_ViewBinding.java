/*
 * Binds ListRouteActivity's list, its SwipeRefreshLayout, a plain fixed_ll view and two text
 * views, and routes clicks on tv_01, tv_02 and the back button to onViewClicked. unbind nulls the
 * five fields, removes the three listeners, and throws when run a second time.
 */
package com.velviro.ybsjygy.activity.route;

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

public class ListRouteActivity_ViewBinding implements Unbinder {
  private ListRouteActivity target;

  /**
   * Each stored view exists only so unbind can remove the listener set on it.
   */
  private View tv01View;
  private View tv02View;
  private View ivBackView;

  @UiThread
  public ListRouteActivity_ViewBinding(final ListRouteActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    // fixed_ll is taken as a plain View with no type check, so a view of any class with this ID
    // satisfies it.
    target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
    // tv_01 is found once, and that same view is cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    tv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
    target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
    tv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has a listener but no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_01 = null;
    target.tv_02 = null;
    target.rv_01 = null;
    target.swipe_01 = null;
    target.fixed_ll = null;

    // Clearing each listener drops the view's reference back to the activity, which the anonymous
    // class holds.
    tv01View.setOnClickListener(null);
    tv01View = null;
    tv02View.setOnClickListener(null);
    tv02View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
