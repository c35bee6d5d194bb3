/*
 * Binds AmusementListActivity's two RecyclerViews and SwipeRefreshLayout by id and routes clicks
 * on iv_back to onViewClicked; unbind clears those fields and detaches the click listener.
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

public class AmusementListActivity_ViewBinding implements Unbinder {
  private AmusementListActivity target;

  private View viewIvBack;

  @UiThread
  public AmusementListActivity_ViewBinding(final AmusementListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view is not of the requested
    // type.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    // iv_back has no field on the activity, so viewIvBack is the only reference unbind has for
    // detaching the listener.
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
    AmusementListActivity target = this.target;
    // Guards against a second unbind, which throws rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.rv_02 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
