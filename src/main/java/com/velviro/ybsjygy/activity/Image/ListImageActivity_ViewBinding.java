/*
 * Assigns ListImageActivity's rv_01 field from its layout and routes back-button taps to
 * onViewClicked. unbind clears that field and the listener, and it may run only once.
 */
package com.velviro.ybsjygy.activity.Image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListImageActivity_ViewBinding implements Unbinder {
  private ListImageActivity activity;

  private View backView;

  @UiThread
  public ListImageActivity_ViewBinding(final ListImageActivity activity, View source) {
    this.activity = activity;

    // Throws if rv_01 is missing or is not a RecyclerView, so the field is never left null after
    // binding.
    activity.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    ListImageActivity activity = this.activity;
    // A second unbind fails here, because the first one already cleared activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Cleared so the activity stops referring to the view once bindings are released.
    activity.rv_01 = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
