/*
 * Binds OnlineComplainActivity's annotated view fields and its click handler to views found under
 * the given source view, and unbind reverses the binding. Each required lookup fails with the
 * quoted description when its id is absent. The four clickable ids all forward to onViewClicked
 * through a debouncing listener. Their views are kept in fields so that unbind can remove those
 * listeners.
 */
package com.velviro.ybsjygy.activity.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.view.MyRecyclerView;

public class OnlineComplainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private OnlineComplainActivity target;

  private View iv01View;

  private View bt01View;

  private View ivBackView;

  private View iv02View;

  @UiThread
  public OnlineComplainActivity_ViewBinding(final OnlineComplainActivity target, View source) {
    this.target = target;

    View view;
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_root_view'", LinearLayout.class);
    // iv_01 is both a field and a click source, so it is found once as a View, kept for unbind,
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    iv01View = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before forwarding a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", MyRecyclerView.class);
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.et_02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et_02'", EditText.class);
    target.et_03 = Utils.findRequiredViewAsType(source, R.id.et_03, "field 'et_03'", EditText.class);
    target.et_04 = Utils.findRequiredViewAsType(source, R.id.et_04, "field 'et_04'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_02, "field 'iv_02' and method 'onViewClicked'");
    target.iv_02 = Utils.castView(view, R.id.iv_02, "field 'iv_02'", ImageView.class);
    iv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and bt_01 are only click sources, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    bt01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineComplainActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root_view = null;
    target.iv_01 = null;
    target.rv_01 = null;
    target.et_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.et_02 = null;
    target.et_03 = null;
    target.et_04 = null;
    target.iv_02 = null;

    // Detaching the listeners stops these views from holding the activity after unbinding.
    iv01View.setOnClickListener(null);
    iv01View = null;
    iv02View.setOnClickListener(null);
    iv02View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    bt01View.setOnClickListener(null);
    bt01View = null;
  }
}
