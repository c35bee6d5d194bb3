/*
 * Binds tv_01 and the back button for TechnicalSupportActivity, sends back clicks to
 * onViewClicked, and undoes both in unbind.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class TechnicalSupportActivity_ViewBinding implements Unbinder {
  private TechnicalSupportActivity target;

  /**
   * Holds the back button so unbind can detach its listener later.
   */
  private View view2131296397;

  @UiThread
  public TechnicalSupportActivity_ViewBinding(final TechnicalSupportActivity target, View source) {
    this.target = target;

    View view;
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296397 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled.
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
    TechnicalSupportActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_01 = null;

    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
