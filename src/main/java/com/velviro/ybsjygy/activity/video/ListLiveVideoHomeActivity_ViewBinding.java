/*
 * Fills ListLiveVideoHomeActivity's list, refresh layout and search EditText fields from the root
 * view and routes back icon clicks to onViewClicked. unbind nulls the three fields and detaches
 * that listener. The fields are valid only between construction and unbind, and a second unbind
 * throws.
 */
package com.velviro.ybsjygy.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListLiveVideoHomeActivity_ViewBinding implements Unbinder {
  private ListLiveVideoHomeActivity target;

  private View ivBackView;

  @UiThread
  public ListLiveVideoHomeActivity_ViewBinding(final ListLiveVideoHomeActivity target, View source) {
    this.target = target;

    View view;
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    // This throws if et_01 is missing or is not an EditText, and the activity later adds its
    // TextWatcher to this field.
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls finish once.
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
    // The target is copied to a local so the field is cleared before the activity's fields are
    // nulled through the copy.
    ListLiveVideoHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.et_01 = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
