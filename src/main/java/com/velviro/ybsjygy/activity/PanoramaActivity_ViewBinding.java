/*
 * Connects PanoramaActivity's annotated fields and its click handler to the inflated layout in the
 * ButterKnife style. The constructor finds each required view in source, fills the activity's
 * typed fields and routes clicks on the four tabs and the back button to onViewClicked. unbind
 * undoes this once, nulling the fields and detaching the listeners.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class PanoramaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private PanoramaActivity target;

  /**
   * These view references let unbind remove listeners after the activity's fields are nulled.
   */
  private View tv01View;
  private View tv02View;
  private View tv03View;
  private View tv04View;
  private View backView;

  @UiThread
  public PanoramaActivity_ViewBinding(PanoramaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
    View view;
    // Each tab is both a field and a click source, so one lookup gives a plain View that is cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    tv01View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
    target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
    tv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
    target.tv_03 = Utils.castView(view, R.id.tv_03, "field 'tv_03'", TextView.class);
    tv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_04, "field 'tv_04' and method 'onViewClicked'");
    target.tv_04 = Utils.castView(view, R.id.tv_04, "field 'tv_04'", TextView.class);
    tv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity; it is found only to attach the click listener, and
    // backView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    PanoramaActivity target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.fixed_ll = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;

    // Removing the listeners stops these views from calling onViewClicked on the unbound activity.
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
