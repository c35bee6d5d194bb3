/*
 * Binds nine fields of MapActivity11 to views in its layout and gives each of thirteen views one
 * debounced listener that forwards to onViewClicked. The click views are kept in one array, so
 * binding and unbinding walk the same list. unbind clears the fields, detaches every listener, and
 * throws if the bindings were already cleared.
 */
package com.velviro.ybsjygy.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

/**
 * Binds the MapActivity11 fields and sends every click to its single onViewClicked.
 */
public class MapActivity11_ViewBinding implements Unbinder {
  private MapActivity11 target;

  /**
   * Kept in lookup order; unbind iterates this array, so a view added here is also detached there.
   */
  private View[] clickViews;

  @UiThread
  public MapActivity11_ViewBinding(final MapActivity11 target, View source) {
    this.target = target;

    target.iv_play_back = Utils.findRequiredViewAsType(source, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    target.iv_play_botton = Utils.findRequiredViewAsType(source, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
    // The field iv_list is bound to the view with ID iv_03, the same view that the third entry of
    // clickViews makes clickable.
    target.iv_list = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_list'", ImageView.class);
    target.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.ll_03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'll_03'", LinearLayout.class);
    target.ll_10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll_10'", LinearLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    // iv_play_botton, ll_01 and ll_03 are looked up twice, once as fields and once as click views,
    // and both lookups return the same view. Every lookup runs before any listener is set, so a
    // missing ID throws before anything is wired.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_play_botton, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_03, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_03, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_04, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_05, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_06, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_07, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_08, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_09, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.ll_16, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_01, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // A new listener is made for each view, each capturing target; the debouncing base class
      // drops clicks that follow too quickly.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity11 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_play_back = null;
    target.iv_play_botton = null;
    target.iv_list = null;
    target.iv_02 = null;
    target.ll_01 = null;
    target.ll_03 = null;
    target.ll_10 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Nulling the array releases the views; a repeat unbind has already stopped at the target
    // check above.
    clickViews = null;
  }
}
