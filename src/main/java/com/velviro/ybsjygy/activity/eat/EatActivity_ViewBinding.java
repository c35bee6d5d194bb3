/*
 * Connects EatActivity to its layout. The constructor stores the rv_02, swipe_01 and rv_01 views
 * from the given view into the activity's fields and sends clicks on iv_back and tv_02 to
 * onViewClicked. It keeps both clicked views so that unbind can detach their listeners and clear
 * every field it set.
 */
package com.velviro.ybsjygy.activity.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class EatActivity_ViewBinding implements Unbinder {
  private EatActivity target;

  private View backView;

  private View tv02View;

  @UiThread
  public EatActivity_ViewBinding(final EatActivity target, View source) {
    this.target = target;

    View view;
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Both listeners forward to the same onViewClicked, which tells them apart by view id. The
    // debouncing wrapper drops clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "method 'onViewClicked'");
    tv02View = view;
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
    EatActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_02 = null;
    target.swipe_01 = null;
    target.rv_01 = null;

    // Each anonymous listener captured target, so removing them ends their references to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    tv02View.setOnClickListener(null);
    tv02View = null;
  }
}
