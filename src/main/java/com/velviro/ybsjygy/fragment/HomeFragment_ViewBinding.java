/*
 * Butter Knife binding for HomeFragment: the constructor looks up 17 views by id into the
 * fragment's fields, then 15 clickable views, each given a debounced listener that forwards to
 * target.onViewClicked. unbind reverses both steps and may run only once. clickViews is the state
 * the two methods share, since it is how unbind finds the views it must detach. iv_01 and iv_05
 * are both field targets and click targets, so each is looked up twice, and removing either from
 * the layout breaks both lookups.
 */
package com.velviro.ybsjygy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.youth.banner.Banner;

/**
 * Binds the HomeFragment fields and sends every click to its single onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings were already released.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove exactly the listeners the constructor attached.
   */
  private View[] clickViews;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is absent from source or its
   * view has another type, so a layout change that drops or retypes any of these ids fails at bind
   * time rather than at first use.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    // iv_05 is bound here and also listed in clickViews below, as is iv_01.
    target.iv_05 = Utils.findRequiredViewAsType(source, R.id.iv_05, "field 'iv_05'", ImageView.class);
    target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", LinearLayout.class);
    target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.llScContent = Utils.findRequiredViewAsType(source, R.id.ll_sc_content, "field 'llScContent'", LinearLayout.class);
    target.tv_location_city_name = Utils.findRequiredViewAsType(source, R.id.tv_location_city_name, "field 'tv_location_city_name'", TextView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
    // The "method 'onViewClicked'" text only labels the error if an id is missing; the listeners
    // are attached in the loop below.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_01, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_home_scenicspot_list, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_05, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_home_function_live, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_04, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_route, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_play, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_shopping, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_eat, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_live, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.daoLanTuBTN, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_04, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_05, "method 'onViewClicked'")};
    // All 15 views get the same forwarding listener, so onViewClicked receives the clicked view
    // and can only tell them apart by it.
    for (View view : clickViews) {
      // Butter Knife's DebouncingOnClickListener drops further clicks on any debounced view until
      // clicks are re-enabled on a later main-thread pass, so a quick double tap reaches
      // onViewClicked once. The anonymous class captures the final target parameter, not the
      // field.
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
    // Copied into a local first so the fields can still be nulled after this.target is cleared.
    HomeFragment target = this.target;
    // A second unbind throws here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to its views.
    target.iv_03 = null;
    target.tv_06 = null;
    target.tv_07 = null;
    target.tv_08 = null;
    target.banner = null;
    target.rg_01 = null;
    target.rv_01 = null;
    target.iv_05 = null;
    target.titleL = null;
    target.sv_01 = null;
    target.title4 = null;
    target.llScContent = null;
    target.tv_location_city_name = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.iv_01 = null;
    target.gridView3 = null;
    // Removing the listeners drops the reference each one captured to the fragment, so the views
    // no longer keep it reachable.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // After this the instance is spent; neither unbind nor the listeners can be used again.
    clickViews = null;
  }
}
