/*
 * Binds ListVoiceActivity3's views to its fields by id and sends clicks on the play and back views
 * to onViewClicked. The constructor does the binding and keeps the two clickable views, so that
 * unbind can later clear the activity's fields and detach both listeners.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListVoiceActivity3_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ListVoiceActivity3 target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View playButtonView;

  private View backView;

  @UiThread
  public ListVoiceActivity3_ViewBinding(final ListVoiceActivity3 target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is missing from the layout or the view has
    // another type, so the layout must contain every bound id.
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    target.sb_01 = Utils.findRequiredViewAsType(source, R.id.sb_01, "field 'sb_01'", SeekBar.class);
    // The play view is both stored in a field and wired to onViewClicked, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
    target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
    playButtonView = view;
    // ButterKnife's debouncing listener ignores a click arriving before the previous click's
    // re-enable has run on the main thread, so double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
    // The back view is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    ListVoiceActivity3 target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity stop referencing the destroyed layout.
    target.rv_01 = null;
    target.swipe_01 = null;
    target.sb_01 = null;
    target.iv_play_botton = null;
    target.tv_01 = null;
    target.tv_02 = null;
    target.rl_01 = null;

    // Listeners are detached so the views no longer hold the activity through the anonymous
    // classes.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
