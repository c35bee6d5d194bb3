/*
 * Connects TrafficActivity's back icon to onViewClicked when constructed, and undoes that
 * connection in unbind. The constructor must run before unbind, and a second unbind call throws.
 */
package com.velviro.ybsjygy.activity.traffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class TrafficActivity_ViewBinding implements Unbinder {
  private TrafficActivity target;

  private View ivBackView;

  @UiThread
  public TrafficActivity_ViewBinding(final TrafficActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back, and the description string names the
    // bound method in that error.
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
    // Clearing target first makes a repeat call fail here, before it reaches the view reference
    // that was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
