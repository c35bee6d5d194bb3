/*
 * Fills VideoLiveActivity's list, like button and viewer-count text fields from the given root
 * view, and sets all three back to null on unbind.
 */
package com.velviro.ybsjygy.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class VideoLiveActivity_ViewBinding implements Unbinder {
  private VideoLiveActivity target;

  @UiThread
  public VideoLiveActivity_ViewBinding(VideoLiveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the root view lacks the id or holds a view of another type, so the
    // layout must provide all three.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.rb_01 = Utils.findRequiredViewAsType(source, R.id.rb_01, "field 'rb_01'", RadioButton.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails the check above.
    this.target = null;

    target.rv_01 = null;
    target.rb_01 = null;
    target.tv_02 = null;
  }
}
