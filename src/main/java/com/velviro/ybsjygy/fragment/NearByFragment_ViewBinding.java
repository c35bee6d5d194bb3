/*
 * Binds the four views of the nearby layout to NearByFragment's fields and clears them again on
 * unbind. The constructor finds each view by id under the given root and casts it to the field's
 * type.
 */
package com.velviro.ybsjygy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velviro.ybsjygy.R;

public class NearByFragment_ViewBinding implements Unbinder {
  private NearByFragment target;

  @UiThread
  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes the lookup throw, naming the field in its
    // message.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.rg_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'rg_01'", RadioGroup.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_01 = null;
    target.tv_01 = null;
    target.rg_01 = null;
    target.mMapView = null;
  }
}
