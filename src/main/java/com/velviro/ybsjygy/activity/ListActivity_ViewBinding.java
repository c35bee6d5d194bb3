/*
 * Connects ListActivity's list, refresh layout and back-button click to the views in its layout,
 * and undoes that on unbind. The constructor looks up rv_01 and swipe_01 by id and keeps the back
 * button, so unbind can remove its listener. unbind then clears the fields and refuses a second
 * call.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  private View backButtonView;

  @UiThread
  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backButtonView = view;
    // The debouncing listener filters out rapid repeated taps, so a quick double tap on back
    // reaches onViewClicked once.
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
    ListActivity target = this.target;
    // target doubles as the bound flag; it is nulled next, so a second unbind throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;

    // Removing the listener drops the view's path back to the activity through the anonymous
    // class.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
