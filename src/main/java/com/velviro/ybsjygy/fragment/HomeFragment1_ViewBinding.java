/*
 * Binds 21 view fields of HomeFragment1 from the inflated layout and routes clicks from 23 views
 * to its single onViewClicked method through debouncing listeners. Six of those clickable views
 * are also stored in fragment fields; the other 17 are looked up only to attach a listener. Each
 * clickable view is also kept in a private field here, so unbind can first clear the fragment's
 * fields and then detach every listener. unbind may run only once.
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

public class HomeFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; null after unbind, which is how a repeat call is detected.
   */
  private HomeFragment1 target;

  /**
   * One field per clickable view, kept only so its listener can be detached in unbind; the first
   * six of these also appear as fields in the fragment.
   */
  private View lvYouJiQiRenBtnView;
  private View yuYinHuaCeBtnView;
  private View shiTingXiongAnBtnView;
  private View quanJingBtnView;
  private View iv01View;
  private View iv05View;
  /**
   * From here on, the views have no fragment field and exist only for their click listener.
   */
  private View daoLanTuView;
  private View iv04View;
  private View ivHomeNavigationEatView;
  private View ivHomeNavigationLiveView;
  private View ivHomeNavigationShoppingView;
  private View ivHomeNavigationPlayView;
  private View tvHomeFunctionFlowView;
  private View tvHomeFunctionLiveView;
  private View tvHomeFunctionWeatherView;
  private View tvHomeFunctionRouteView;
  private View tvHomeFunctionToiletView;
  private View tvHomeScenicspotListView;
  private View iv02View;
  private View tvRouteView;
  private View tvShopView;
  private View tv04View;
  private View tv05View;
 /**
  * Lookups run in the order written; the first missing or mistyped id throws and leaves every
  * later field unset. The local view is reused for each clickable lookup.
  */
 @UiThread public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds by id and casts in one step; the description string names the
    // member in the exception thrown when the view is absent or of another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_location_city_name = Utils.findRequiredViewAsType(source, R.id.tv_location_city_name, "field 'tv_location_city_name'", TextView.class);
    target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", LinearLayout.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
    target.llScContent = Utils.findRequiredViewAsType(source, R.id.ll_sc_content, "field 'llScContent'", LinearLayout.class);
    // For a view that is both a field and a click source, findRequiredView fetches it untyped,
    // castView checks the type for the field, and the same untyped reference is stored for unbind.
    view = Utils.findRequiredView(source, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN' and method 'onViewClicked'");
    target.lvYouJiQiRenBTN = Utils.castView(view, R.id.lvYouJiQiRenBTN, "field 'lvYouJiQiRenBTN'", LinearLayout.class);
    lvYouJiQiRenBtnView = view;
    // All 23 listeners forward to the same onViewClicked, so the source is told apart only by the
    // view passed in. DebouncingOnClickListener drops rapid repeat clicks, so a double tap yields
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN' and method 'onViewClicked'");
    target.yuYinHuaCeBTN = Utils.castView(view, R.id.yuYinHuaCeBTN, "field 'yuYinHuaCeBTN'", LinearLayout.class);
    yuYinHuaCeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN' and method 'onViewClicked'");
    target.shiTingXiongAnBTN = Utils.castView(view, R.id.shiTingXiongAnBTN, "field 'shiTingXiongAnBTN'", LinearLayout.class);
    shiTingXiongAnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanJingBTN, "field 'quanJingBTN' and method 'onViewClicked'");
    target.quanJingBTN = Utils.castView(view, R.id.quanJingBTN, "field 'quanJingBTN'", LinearLayout.class);
    quanJingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A NestedScrollView bound as a field only, with no listener.
    target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    iv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only fields: no listener, so nothing for unbind to detach.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
    // iv_05 follows the same field-and-click pattern as iv_01, although it sits between
    // display-only fields.
    view = Utils.findRequiredView(source, R.id.iv_05, "field 'iv_05' and method 'onViewClicked'");
    target.iv_05 = Utils.castView(view, R.id.iv_05, "field 'iv_05'", ImageView.class);
    iv05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_03 is kept as a field with no click listener, unlike iv_01, iv_02, iv_04 and iv_05.
    target.iv_03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv_03'", ImageView.class);
    target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
    target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
    target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
    // Click-only views: the description mentions just the method, and no castView is needed
    // because the listener works with a plain View.
    view = Utils.findRequiredView(source, R.id.daoLanTuBTN, "method 'onViewClicked'");
    daoLanTuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_04, like iv_02 further down, is click-only and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_04, "method 'onViewClicked'");
    iv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four navigation icons follow, each with its own stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_eat, "method 'onViewClicked'");
    ivHomeNavigationEatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_live, "method 'onViewClicked'");
    ivHomeNavigationLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_shopping, "method 'onViewClicked'");
    ivHomeNavigationShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_navigation_play, "method 'onViewClicked'");
    ivHomeNavigationPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The function entries use the same click-only pattern; a missing id here stops binding with
    // an exception, and the views after it stay unbound.
    view = Utils.findRequiredView(source, R.id.tv_home_function_flow, "method 'onViewClicked'");
    tvHomeFunctionFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_live, "method 'onViewClicked'");
    tvHomeFunctionLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_weather, "method 'onViewClicked'");
    tvHomeFunctionWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_route, "method 'onViewClicked'");
    tvHomeFunctionRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_function_toilet, "method 'onViewClicked'");
    tvHomeFunctionToiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_scenicspot_list, "method 'onViewClicked'");
    tvHomeScenicspotListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'");
    iv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_route and tv_shop are click-only, so the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_route, "method 'onViewClicked'");
    tvRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_04, "method 'onViewClicked'");
    tv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last click-only view; once it is bound, every one of the 21 fragment fields is set.
    view = Utils.findRequiredView(source, R.id.tv_05, "method 'onViewClicked'");
    tv05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the fragment reference before anything else so a second call throws, then nulls the
   * fragment's fields and detaches each listener.
   */
  @Override @CallSuper public void unbind() {
    HomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 21 fields releases the fragment's hold on the view hierarchy; any use of them
    // afterwards gives a NullPointerException.
    target.banner = null;
    target.tv_location_city_name = null;
    target.titleL = null;
    target.title4 = null;
    target.gridView3 = null;
    target.llScContent = null;
    target.lvYouJiQiRenBTN = null;
    target.yuYinHuaCeBTN = null;
    target.shiTingXiongAnBTN = null;
    target.quanJingBTN = null;
    target.sv_01 = null;
    target.iv_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.rv_01 = null;
    target.rg_01 = null;
    target.iv_05 = null;
    target.iv_03 = null;
    target.tv_06 = null;
    target.tv_07 = null;
    target.tv_08 = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // fragment and would keep it reachable through the view.
    lvYouJiQiRenBtnView.setOnClickListener(null);
    lvYouJiQiRenBtnView = null;
    yuYinHuaCeBtnView.setOnClickListener(null);
    yuYinHuaCeBtnView = null;
    shiTingXiongAnBtnView.setOnClickListener(null);
    shiTingXiongAnBtnView = null;
    quanJingBtnView.setOnClickListener(null);
    quanJingBtnView = null;
    iv01View.setOnClickListener(null);
    iv01View = null;
    iv05View.setOnClickListener(null);
    iv05View = null;
    daoLanTuView.setOnClickListener(null);
    daoLanTuView = null;
    iv04View.setOnClickListener(null);
    iv04View = null;
    ivHomeNavigationEatView.setOnClickListener(null);
    ivHomeNavigationEatView = null;
    ivHomeNavigationLiveView.setOnClickListener(null);
    ivHomeNavigationLiveView = null;
    ivHomeNavigationShoppingView.setOnClickListener(null);
    ivHomeNavigationShoppingView = null;
    ivHomeNavigationPlayView.setOnClickListener(null);
    ivHomeNavigationPlayView = null;
    tvHomeFunctionFlowView.setOnClickListener(null);
    tvHomeFunctionFlowView = null;
    tvHomeFunctionLiveView.setOnClickListener(null);
    tvHomeFunctionLiveView = null;
    tvHomeFunctionWeatherView.setOnClickListener(null);
    tvHomeFunctionWeatherView = null;
    tvHomeFunctionRouteView.setOnClickListener(null);
    tvHomeFunctionRouteView = null;
    tvHomeFunctionToiletView.setOnClickListener(null);
    tvHomeFunctionToiletView = null;
    tvHomeScenicspotListView.setOnClickListener(null);
    tvHomeScenicspotListView = null;
    iv02View.setOnClickListener(null);
    iv02View = null;
    tvRouteView.setOnClickListener(null);
    tvRouteView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tv04View.setOnClickListener(null);
    tv04View = null;
    // Last listener removed; after this the binding holds neither a view nor the fragment.
    tv05View.setOnClickListener(null);
    tv05View = null;
  }
}
