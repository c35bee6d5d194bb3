/*
 * Butter Knife binding for HomeFragment6: the constructor fills 15 view fields, then collects 20
 * click views and gives each a debounced listener forwarding to target.onViewClicked. unbind
 * undoes both and throws if called again. Six views, daoLanTuBTN, lvYouJiQiRenBTN, quanJingBTN,
 * shiTingXiongAnBTN, yuYinHuaCeBTN and iv_01, are both fields and click targets, so each is looked
 * up twice, and dropping one from the layout breaks both lookups. clickViews links the constructor
 * to unbind, which uses it to find the listeners to remove.
 */
package com.velviro.ybsjygy.fragment.temp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.youth.banner.Banner;

/**
 * Binds the HomeFragment6 fields and sends every click to its single onViewClicked.
 */
public class HomeFragment6_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as released.
   */
  private HomeFragment6 target;

  /**
   * The only record of which views got listeners, so unbind depends on it.
   */
  private View[] clickViews;

  /**
   * Every lookup throws IllegalStateException if its id is missing from source, so a missing view
   * fails the whole bind.
   */
  @UiThread
  public HomeFragment6_ViewBinding(final HomeFragment6 target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Typed as LinearLayout, so the layout must declare this id as a LinearLayout or a subclass or
    // the cast fails; the same holds for the four other LinearLayout buttons.
    target.daoLanTuBTN = Utils.findRequiredViewAsType(source, R.id.daoLanTuBTN, "field 'daoLanTuBTN'", LinearLayout.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
    target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
    target.llScContent = Utils.findRequiredViewAsType(source, R.id.ll_sc_content, "field 'llScContent'", LinearLayout.class);
    target.lvYouJiQiRenBTN = Utils.findRequiredViewAsType(source, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN'", LinearLayout.class);
    target.quanJingBTN = Utils.findRequiredViewAsType(source, R.id.quanJingBTN, "field 'quanJingBTN'", LinearLayout.class);
    target.shiTingXiongAnBTN = Utils.findRequiredViewAsType(source, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN'", LinearLayout.class);
    target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", LinearLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_location_city_name = Utils.findRequiredViewAsType(source, R.id.tv_location_city_name, "field 'tv_location_city_name'", TextView.class);
    target.yuYinHuaCeBTN = Utils.findRequiredViewAsType(source, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN'", LinearLayout.class);
    // Twenty ids, including the five LinearLayout buttons and iv_01 bound above; their order only
    // sets the order in which listeners are attached and removed.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.daoLanTuBTN, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.lvYouJiQiRenBTN, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.quanJingBTN, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.shiTingXiongAnBTN, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.yuYinHuaCeBTN, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_tourism, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_travel, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_eat, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_live, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_shopping, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_home_navigation_play, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_home_function_route, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_home_function_weather, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_home_function_live, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_home_function_flow, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_home_function_toilet, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_home_scenicspot_list, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_01, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_03, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'")};
    // All 20 views share one forwarding shape, so onViewClicked must distinguish them by the view
    // it receives.
    for (View view : clickViews) {
      // The debouncing drops a rapid second click on any debounced view, so one tap triggers
      // onViewClicked once; the listener captures the final target parameter.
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
    // Read into a local so the fields can still be cleared after this.target is nulled.
    HomeFragment6 target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.daoLanTuBTN = null;
    target.gridView3 = null;
    target.iv_01 = null;
    target.llScContent = null;
    target.lvYouJiQiRenBTN = null;
    target.quanJingBTN = null;
    target.shiTingXiongAnBTN = null;
    target.sv_01 = null;
    target.title4 = null;
    target.titleL = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_location_city_name = null;
    target.yuYinHuaCeBTN = null;
    // Removing the listeners releases the fragment reference each one captured.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Afterwards the instance cannot be unbound again; a second call throws at the target check.
    clickViews = null;
  }
}
