/*
 * Connects AreaFragment to its layout: it looks up the map, image and text views by id, stores
 * them in the fragment's fields, and routes clicks on the play button, the recenter row and the
 * popup row to onViewClicked. It keeps the clickable views so unbind can remove their listeners
 * and null every bound field.
 */
package com.velviro.ybsjygy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velviro.ybsjygy.R;

public class AreaFragment_ViewBinding implements Unbinder {
  private AreaFragment target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners.
   */
  private View playView;

  private View locateView;

  private View popupView;

  @UiThread
  public AreaFragment_ViewBinding(final AreaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the layout has no view with this id or the view has a
    // different type, so layout and fields must stay in step.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.iv_play_back = Utils.findRequiredViewAsType(source, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
    target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
    playView = view;
    // A debouncing listener ignores a second click that arrives too soon after the first, so one
    // tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_16, "method 'onViewClicked'");
    popupView = view;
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
    AreaFragment target = this.target;
    // A second unbind call throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.iv_play_back = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.iv_play_botton = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    playView.setOnClickListener(null);
    playView = null;
    locateView.setOnClickListener(null);
    locateView = null;
    popupView.setOnClickListener(null);
    popupView = null;
  }
}
