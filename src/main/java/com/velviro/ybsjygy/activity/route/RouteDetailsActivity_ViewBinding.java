/*
 * Binds the route detail screen's title TextView and day-list RecyclerView by layout ID, throwing
 * if either is missing or of another type, and sends debounced back-button clicks to
 * onViewClicked. unbind clears both fields and the listener, and throws if called twice.
 */
package com.velviro.ybsjygy.activity.route;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class RouteDetailsActivity_ViewBinding implements Unbinder {
  private RouteDetailsActivity target;

  /**
   * Kept only so unbind can detach this listener.
   */
  private View ivBackView;

  @UiThread
  public RouteDetailsActivity_ViewBinding(final RouteDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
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
    RouteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_01 = null;
    target.rv_01 = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
