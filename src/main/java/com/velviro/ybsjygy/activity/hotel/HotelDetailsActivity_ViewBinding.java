/*
 * Connects HotelDetailsActivity's banner, text views, two RecyclerViews and three buttons to their
 * layout IDs through ButterKnife's Utils, and sends clicks from six views to the single
 * onViewClicked method. A view that is both a field and a click target is found once with
 * findRequiredView and then cast with castView, so the field and the listener share that view.
 * unbind clears all eleven fields and six listeners, and throws if called twice.
 */
package com.velviro.ybsjygy.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.youth.banner.Banner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class HotelDetailsActivity_ViewBinding implements Unbinder {
  private HotelDetailsActivity target;

  /**
   * One reference per clicked view, kept only so unbind can remove exactly the listeners added
   * here.
   */
  private View ivBackView;
  private View bt01View;
  private View bt02View;
  private View ll01View;
  private View bt03View;
  private View tv04View;

  @UiThread
  public HotelDetailsActivity_ViewBinding(final HotelDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the ID or the view is not of the given class, so a
    // layout change must keep all of these IDs and types.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Each listener forwards the clicked view itself; all six sources call the same method, so the
    // view is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description string names both the field and the method, so a missing view's error
    // message says which binding needed it.
    view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
    target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
    bt01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
    target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", Button.class);
    bt02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_01 only receives clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_03, "field 'bt_03' and method 'onViewClicked'");
    target.bt_03 = Utils.castView(view, R.id.bt_03, "field 'bt_03'", Button.class);
    bt03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_04 is a TextView that also works as a click target.
    view = Utils.findRequiredView(source, R.id.tv_04, "field 'tv_04' and method 'onViewClicked'");
    target.tv_04 = Utils.castView(view, R.id.tv_04, "field 'tv_04'", TextView.class);
    tv04View = view;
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
    HotelDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_01 = null;
    target.bt_01 = null;
    target.bt_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.gridView3 = null;
    target.rv_01 = null;
    target.bt_03 = null;
    target.tv_05 = null;
    target.tv_15 = null;

    // Removing each listener drops the reference from the view back to the activity that the
    // anonymous listener holds.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bt01View.setOnClickListener(null);
    bt01View = null;
    bt02View.setOnClickListener(null);
    bt02View = null;
    ll01View.setOnClickListener(null);
    ll01View = null;
    bt03View.setOnClickListener(null);
    bt03View = null;
    tv04View.setOnClickListener(null);
    tv04View = null;
  }
}
