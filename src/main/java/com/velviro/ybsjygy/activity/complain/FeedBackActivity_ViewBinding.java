/*
 * ButterKnife binding for FeedBackActivity. The constructor looks up four typed fields in source:
 * et_01, ll_01 stored as ll_root_view, et_02 as an EmojiEdittext, and the emoji board. ButterKnife
 * throws if any of them is missing or has the wrong type. Clicks on iv_back, iv_01, iv_02 and
 * bt_01 all go through debouncing listeners to the single onViewClicked, which tells them apart by
 * view id. unbind clears the activity's fields, removes each of the four listeners and forgets the
 * target.
 */
package com.velviro.ybsjygy.activity.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.green.hand.library.widget.EmojiBoard;
import com.green.hand.library.widget.EmojiEdittext;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * The four view fields are kept only so unbind can remove the listeners it set.
   */
  private View ivBackView;

  private View iv01View;

  private View iv02View;

  private View bt01View;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    // The layout id ll_01 is bound into the field ll_root_view, which the activity uses as the
    // popup's anchor.
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_root_view'", LinearLayout.class);
    // The view with id et_02 must be an EmojiEdittext, because the emoji listener inserts into it
    // and sends delete keys to it.
    target.textEditor = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'textEditor'", EmojiEdittext.class);
    target.emojiBoard = Utils.findRequiredViewAsType(source, R.id.input_emoji_board, "field 'emojiBoard'", EmojiBoard.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Each listener forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_01, "method 'onViewClicked'");
    iv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'");
    iv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    bt01View = view;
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
    FeedBackActivity target = this.target;
    // target is cleared just below, so calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_01 = null;
    target.ll_root_view = null;
    target.textEditor = null;
    target.emojiBoard = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    iv01View.setOnClickListener(null);
    iv01View = null;
    iv02View.setOnClickListener(null);
    iv02View = null;
    bt01View.setOnClickListener(null);
    bt01View = null;
  }
}
