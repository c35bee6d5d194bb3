/*
 * Connects the facilities ViewHolder's fields to views inside an item, and unbind releases them
 * again. Butter Knife finds this class by its name when ButterKnife.bind is called on that holder.
 */
package com.velviro.ybsjygy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class HotelDetailsFacilitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelDetailsFacilitiesAdapter.ViewHolder target;

  @UiThread
  public HotelDetailsFacilitiesAdapter$ViewHolder_ViewBinding(
      HotelDetailsFacilitiesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailsFacilitiesAdapter.ViewHolder target = this.target;
    // The first call clears target, so a second unbind throws instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_01 = null;
    target.tv_01 = null;
  }
}
