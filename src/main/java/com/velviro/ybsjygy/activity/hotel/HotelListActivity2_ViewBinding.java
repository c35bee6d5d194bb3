/*
 * Binds `HotelListActivity2`'s package-private view fields to views found under `source`. It also
 * sends clicks on the four tabs and the back button to `onViewClicked` through
 * `DebouncingOnClickListener`. The clickable views are kept so that `unbind` can remove their
 * listeners. `unbind` also nulls the target's fields and may run only once.
 */
package com.velviro.ybsjygy.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class HotelListActivity2_ViewBinding implements Unbinder {
  /**
   * Nulled by `unbind`; its null check is how a second `unbind` is detected.
   */
  private HotelListActivity2 target;

  /**
   * Views that received listeners, kept so `unbind` can detach them; the back button exists only
   * here, with no field on the target.
   */
  private View tv01View;
  private View tv02View;
  private View tv03View;
  private View tv04View;
  private View backView;

  @UiThread
  public HotelListActivity2_ViewBinding(HotelListActivity2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the layout lacks the id, and the
    // typed variant also checks the view class.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    tv01View = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
    target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
    tv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
    target.tv_03 = Utils.castView(view, R.id.tv_03, "field 'tv_03'", TextView.class);
    tv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_04, "field 'tv_04' and method 'onViewClicked'");
    target.tv_04 = Utils.castView(view, R.id.tv_04, "field 'tv_04'", TextView.class);
    tv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is bound only for its click, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    HotelListActivity2 target = this.target;
    // Calling `unbind` twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.fixed_ll = null;
    target.et_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;

    // Clearing the listeners stops the views from holding the activity through the click
    // callbacks.
    tv01View.setOnClickListener(null);
    tv01View = null;
    tv02View.setOnClickListener(null);
    tv02View = null;
    tv03View.setOnClickListener(null);
    tv03View = null;
    tv04View.setOnClickListener(null);
    tv04View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
