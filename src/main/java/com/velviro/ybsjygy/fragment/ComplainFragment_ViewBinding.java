/*
 * Binds ComplainFragment's two complaint rows to its onViewClicked method with debounced click
 * listeners and keeps both views so unbind can detach them. No fields of the fragment are set,
 * since it declares no bound views.
 */
package com.velviro.ybsjygy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ComplainFragment_ViewBinding implements Unbinder {
  private ComplainFragment target;

  private View onlineComplainView;

  private View phoneView;

  @UiThread
  public ComplainFragment_ViewBinding(final ComplainFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the layout has no view with this id, so the layout must contain both rows.
    view = Utils.findRequiredView(source, R.id.rl_01, "method 'onViewClicked'");
    onlineComplainView = view;
    // The debouncing listener drops a repeat tap that comes too soon, so one tap cannot open the
    // complaint screen or the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_02, "method 'onViewClicked'");
    phoneView = view;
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
    ComplainFragment target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both listeners stops the rows from calling back into the fragment once it is
    // unbound.
    onlineComplainView.setOnClickListener(null);
    onlineComplainView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
