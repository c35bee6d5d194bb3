/*
 * Connects the back button in ImageViewPagerActivity's layout to its onViewClicked handler, and
 * undoes that connection when unbind is called.
 */
package com.velviro.ybsjygy.activity.Image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ImageViewPagerActivity_ViewBinding implements Unbinder {
  private ImageViewPagerActivity activity;

  /**
   * Kept so that unbind can detach the listener after the activity reference is cleared.
   */
  private View backView;

  @UiThread
  public ImageViewPagerActivity_ViewBinding(final ImageViewPagerActivity activity, View source) {
    this.activity = activity;

    View view;
    // Throws if the layout lacks iv_back; the description string is what that error message shows.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps before forwarding the tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewPagerActivity activity = this.activity;
    // Fails on a second unbind, because the first one set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping this reference means the binder no longer keeps the activity alive.
    this.activity = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
