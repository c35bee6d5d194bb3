/*
 * Finds the venue screen's image and three text views by layout ID through ButterKnife's Utils,
 * throwing if any is absent or of the wrong type, and sends debounced back-button clicks to
 * onViewClicked. unbind clears the fields and the listener so that neither side keeps a reference
 * to the other.
 */
package com.velviro.ybsjygy.activity.amuse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class AmuseDetailsActivity_ViewBinding implements Unbinder {
  private AmuseDetailsActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View ivBackView;

  @UiThread
  public AmuseDetailsActivity_ViewBinding(final AmuseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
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
    AmuseDetailsActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
