/*
 * Binds the back icon, the version text and the check button of UpdateVersionActivity, sends
 * clicks on both buttons to the one onViewClicked method, and clears all of it in unbind.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class UpdateVersionActivity_ViewBinding implements Unbinder {
  private UpdateVersionActivity target;

  private View view2131296397;

  private View view2131296318;

  @UiThread
  public UpdateVersionActivity_ViewBinding(final UpdateVersionActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is looked up once, cast into the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    // bt_01 has no field; only its listener and the stored reference are set.
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    view2131296318 = view;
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
    UpdateVersionActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_01 = null;

    // Removing the listeners stops later clicks from reaching the activity after unbinding.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
