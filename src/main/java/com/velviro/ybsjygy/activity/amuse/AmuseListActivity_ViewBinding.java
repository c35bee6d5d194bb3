/*
 * Connects the activity's annotated fields and click handler to the inflated layout, and later
 * undoes that. The constructor looks up each required view by id and stores it in the target's
 * field. For tv_01, tv_02 and iv_back it sets a debouncing click listener that forwards to
 * onViewClicked, and it keeps those three views so unbind can detach the listeners. unbind clears
 * all fields and listeners and may run only once.
 */
package com.velviro.ybsjygy.activity.amuse;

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

public class AmuseListActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  private AmuseListActivity target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View tv01View;
  private View tv02View;
  private View backView;

  @UiThread
  public AmuseListActivity_ViewBinding(final AmuseListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw, with this description naming
    // the field.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    tv01View = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
    target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
    tv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_back has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmuseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.fixed_ll = null;
    target.et_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;

    // Removing the listeners stops the views from holding the activity through them.
    tv01View.setOnClickListener(null);
    tv01View = null;
    tv02View.setOnClickListener(null);
    tv02View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
