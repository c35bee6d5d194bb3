/*
 * Connects ScenicSpotListFragment to its layout. The constructor looks up each required view in
 * source by id, stores it in the matching fragment field, and gives the three tab views debounced
 * click listeners that all forward to onViewClicked. unbind reverses this by nulling the fragment
 * fields, detaching the listeners and dropping its own references. unbind may run only once,
 * because a second call throws.
 */
package com.velviro.ybsjygy.fragment.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.view.AotoScrollViewPager;
import com.velviro.ybsjygy.view.RefreshLinearLayout;

public class ScenicSpotListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ScenicSpotListFragment target;

  /**
   * Kept so that unbind can still detach click listeners after the fragment's own tab fields have
   * been nulled.
   */
  private View tv01View;
  private View tv02View;
  private View tv03View;

  @UiThread
  public ScenicSpotListFragment_ViewBinding(final ScenicSpotListFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field in the string if the id is missing from source or the
    // view is not of the requested type.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.refresh_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'refresh_ll'", RefreshLinearLayout.class);
    target.vp_auto = Utils.findRequiredViewAsType(source, R.id.vp_auto, "field 'vp_auto'", AotoScrollViewPager.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    target.fixed_ll = Utils.findRequiredViewAsType(source, R.id.fixed_ll, "field 'fixed_ll'", LinearLayout.class);
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    // Tab views are found first and cast afterwards, because the same view also needs a click
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
    target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
    tv01View = view;
    // Repeated rapid taps are debounced before onViewClicked runs, so a popup is not opened
    // several times by one burst of taps.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicSpotListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as released, so a second unbind hits
    // the exception above.
    this.target = null;

    target.rv_01 = null;
    target.swipe_01 = null;
    target.refresh_ll = null;
    target.vp_auto = null;
    target.ll_01 = null;
    target.rl_01 = null;
    target.fixed_ll = null;
    target.et_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;

    // Removing the listeners stops the views from keeping callbacks that reference the fragment
    // after unbinding.
    tv01View.setOnClickListener(null);
    tv01View = null;
    tv02View.setOnClickListener(null);
    tv02View = null;
    tv03View.setOnClickListener(null);
    tv03View = null;
  }
}
