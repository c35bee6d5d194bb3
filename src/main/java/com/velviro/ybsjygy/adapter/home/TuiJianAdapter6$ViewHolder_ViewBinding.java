/*
 * Binds the five ViewHolder fields of TuiJianAdapter6 to views of a row by id. This is the
 * generated class that ButterKnife.bind uses for that holder. The constructor fills the fields and
 * unbind clears them, once per binding.
 */
package com.velviro.ybsjygy.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class TuiJianAdapter6$ViewHolder_ViewBinding implements Unbinder {
  private TuiJianAdapter6.ViewHolder target;

  @UiThread
  public TuiJianAdapter6$ViewHolder_ViewBinding(TuiJianAdapter6.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has a different
    // type.
    target.imageTj6 = Utils.findRequiredViewAsType(source, R.id.image_tj6, "field 'imageTj6'", ImageView.class);
    target.titleTj6 = Utils.findRequiredViewAsType(source, R.id.title_tj6, "field 'titleTj6'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", RelativeLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiJianAdapter6.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTj6 = null;
    target.titleTj6 = null;
    target.item2 = null;
    target.tv_01 = null;
    target.tv_02 = null;
  }
}
