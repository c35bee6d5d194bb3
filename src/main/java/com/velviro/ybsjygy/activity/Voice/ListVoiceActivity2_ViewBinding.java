/*
 * Assigns ListVoiceActivity2's list, refresh layout, search box and seek bar fields from its
 * layout, and routes back-button taps to onViewClicked. unbind nulls those four fields and
 * detaches the listener, and it throws if called twice.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListVoiceActivity2_ViewBinding implements Unbinder {
  private ListVoiceActivity2 activity;

  private View backView;

  @UiThread
  public ListVoiceActivity2_ViewBinding(final ListVoiceActivity2 activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view has another type. As a result, all four
    // fields are set once the constructor returns.
    activity.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    activity.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    activity.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    activity.sb_01 = Utils.findRequiredViewAsType(source, R.id.sb_01, "field 'sb_01'", SeekBar.class);
    View view;
    // The back button has no field on the activity, so only the binder keeps a reference to it,
    // for use in unbind.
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
    ListVoiceActivity2 activity = this.activity;
    if (activity == null) {
      // The first unbind cleared activity, so repeating the call fails here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After this, the activity's view fields are null, so any use of them must happen before
    // unbind.
    activity.rv_01 = null;
    activity.swipe_01 = null;
    activity.et_01 = null;
    activity.sb_01 = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
