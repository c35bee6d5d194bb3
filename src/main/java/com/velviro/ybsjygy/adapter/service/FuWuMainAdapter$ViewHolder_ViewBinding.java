/*
 * Attaches a FuWuMainAdapter.ViewHolder to its row views: the constructor finds the left image and
 * the title and content text views by id under the source view and stores them on the holder, and
 * unbind clears them and may run only once.
 */
package com.velviro.ybsjygy.adapter.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class FuWuMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuWuMainAdapter.ViewHolder target;

  @UiThread
  public FuWuMainAdapter$ViewHolder_ViewBinding(FuWuMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field named in the
    // message.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuWuMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.context = null;
  }
}
