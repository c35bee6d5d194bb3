/*
 * Looks up the views of an EatDeailActivity inside the given root view, stores them in the
 * activity's fields, and sends clicks on four of them to the activity's onViewClicked. unbind
 * reverses this by clearing those fields and removing the four click listeners. The constructor
 * has to run before unbind, and unbind works only once: after the first call target is null, so a
 * second call throws.
 */
package com.velviro.ybsjygy.activity.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.view.BannerView;
import com.velviro.ybsjygy.view.EllipsisTextView;

public class EatDeailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value afterwards marks the bindings as cleared.
   */
  private EatDeailActivity target;

  /**
   * The clicked views are kept here as well as on the activity so unbind can still reach them.
   * iv_back has no activity field at all, so ivBackView is the only reference to it.
   */
  private View bt01View;
  private View bt02View;
  private View tv03View;
  private View ivBackView;

  @UiThread
  public EatDeailActivity_ViewBinding(final EatDeailActivity target, View source) {
    this.target = target;

    View view;
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
    // The description string names the field and method that needed this id. It is what the lookup
    // reports when source lacks the view.
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
    bt01View = view;
    // The debouncing listener keeps quick repeated taps from all reaching onViewClicked. All four
    // bound views share that single handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
    target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", Button.class);
    bt02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
    target.tv_03 = Utils.castView(view, R.id.tv_03, "field 'tv_03'", TextView.class);
    tv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    // iv_back is bound only as a click target, so just the local reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EatDeailActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_02 = null;
    target.tv_01 = null;
    target.bt_01 = null;
    target.tv_02 = null;
    target.bt_02 = null;
    target.iv_01 = null;
    target.tv_04 = null;
    target.tv_03 = null;
    target.banner = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    bt01View.setOnClickListener(null);
    bt01View = null;
    bt02View.setOnClickListener(null);
    bt02View = null;
    tv03View.setOnClickListener(null);
    tv03View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
