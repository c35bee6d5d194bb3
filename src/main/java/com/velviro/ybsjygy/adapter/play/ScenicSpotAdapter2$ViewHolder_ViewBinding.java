/*
 * Binds views for ScenicSpotAdapter2.ViewHolder in the ButterKnife style. It finds seven views by
 * id: the image, the title, the clickable root and the text views tv_02 to tv_05.
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type, and its message
 * names the field. unbind clears all seven fields.
 */
package com.velviro.ybsjygy.adapter.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ScenicSpotAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private ScenicSpotAdapter2.ViewHolder target;

  @UiThread
  public ScenicSpotAdapter2$ViewHolder_ViewBinding(ScenicSpotAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.imageTj6 = Utils.findRequiredViewAsType(source, R.id.image_tj6, "field 'imageTj6'", ImageView.class);
    target.titleTj6 = Utils.findRequiredViewAsType(source, R.id.title_tj6, "field 'titleTj6'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", RelativeLayout.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicSpotAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind call throw at once
    // instead of clearing the fields a second time.
    this.target = null;

    target.imageTj6 = null;
    target.titleTj6 = null;
    target.item2 = null;
    target.tv_02 = null;
    target.tv_03 = null;
    target.tv_04 = null;
    target.tv_05 = null;
  }
}
