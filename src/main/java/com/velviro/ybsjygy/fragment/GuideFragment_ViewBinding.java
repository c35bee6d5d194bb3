/*
 * Binds the grid, refresh layout and list fields of GuideFragment by id from the inflated view,
 * and sends back-icon clicks to onViewClicked through a debouncing listener. unbind releases all
 * of them and may run only once.
 */
package com.velviro.ybsjygy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class GuideFragment_ViewBinding implements Unbinder {

  private GuideFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View backView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.rv_01 = Utils.findRequiredViewAsType(view, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(view, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.lv_01 = Utils.findRequiredViewAsType(view,R.id.lv_01,"field 'lv_01'",ListView.class);
    View view1 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    backView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.lv_01= null;

    backView.setOnClickListener(null);
    backView = null;

  }
}
