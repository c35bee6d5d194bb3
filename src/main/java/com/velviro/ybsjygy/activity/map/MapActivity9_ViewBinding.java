/*
 * Connects MapActivity9's views to its fields. The constructor looks up ll_01, tv_01, tv_02 and
 * tv_03 into the activity's fields and gives iv_back, bt_01, bt_02, bt_03 and ll_02 one click
 * listener each, all calling onViewClicked. unbind reverses this and may run only once.
 */
package com.velviro.ybsjygy.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class MapActivity9_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private MapActivity9 target;

  private View backView;

  private View button01View;

  private View button02View;

  private View button03View;

  private View layout02View;

  /**
   * Each findRequired call throws if its id is missing from source, so the layout must contain all
   * nine ids.
   */
  @UiThread
  public MapActivity9_ViewBinding(final MapActivity9 target, View source) {
    this.target = target;

    View view;
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    button01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_02, "method 'onViewClicked'");
    button02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_03, "method 'onViewClicked'");
    button03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
    layout02View = view;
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
    MapActivity9 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes a repeated unbind throw instead of nulling
    // fields twice.
    this.target = null;

    target.ll_01 = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.tv_03 = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by the
    // views.
    backView.setOnClickListener(null);
    backView = null;
    button01View.setOnClickListener(null);
    button01View = null;
    button02View.setOnClickListener(null);
    button02View = null;
    button03View.setOnClickListener(null);
    button03View = null;
    layout02View.setOnClickListener(null);
    layout02View = null;
  }
}
