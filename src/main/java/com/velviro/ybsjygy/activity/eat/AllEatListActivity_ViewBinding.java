/*
 * Connects AllEatListActivity to its layout. The constructor finds the list and refresh views,
 * stores them in the activity's fields and routes back-arrow taps to onViewClicked. unbind undoes
 * both steps and may run only once.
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

public class AllEatListActivity_ViewBinding implements Unbinder {
  private AllEatListActivity target;

  private View backView;

  @UiThread
  public AllEatListActivity_ViewBinding(final AllEatListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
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
    AllEatListActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;

    // Detaching the listener ends its hold on the activity, because the anonymous listener
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
