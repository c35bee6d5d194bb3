/*
 * Butter Knife binding for MineFragment: it binds tv_01, then gives the four entry views tv_02 to
 * tv_05 debounced listeners that forward to onViewClicked. unbind nulls tv_01 and removes those
 * listeners; a second call finds target null and throws.
 */
package com.velviro.ybsjygy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Holds the four click views so unbind can detach exactly the listeners set in the constructor.
   */
  private View[] entryViews;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if tv_01 is missing from the layout or is not a TextView.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    entryViews = new View[]{
        Utils.findRequiredView(source, R.id.tv_02, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_03, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_04, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_05, "method 'onViewClicked'")};
    // Each listener captures the final target parameter; MineFragment.onViewClicked then tells the
    // views apart by id.
    for (View view : entryViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The first unbind cleared target, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_01 = null;
    // Clearing the listeners stops the views from referencing the fragment through them.
    for (View view : entryViews) {
      view.setOnClickListener(null);
    }
    entryViews = null;
  }
}
