/*
 * Binds LoginActivity's two text fields, countdown label and code button to views found by id. It
 * forwards clicks on the code button and the login button to onViewClicked. Both click views are
 * kept in fields so unbind can remove their listeners; unbind then nulls the activity's view
 * fields and refuses a second call.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View codeButtonView;

  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    // iv_01 is both a field and a click target, so it is found once as a plain View, cast for the
    // field and reused for the listener; castView fails if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
    target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
    codeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.et_02 = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'et_02'", EditText.class);
    // bt_01 has no field on the activity, so it is kept only in loginButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target marks the binding as released, so a second unbind throws instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_01 = null;
    target.iv_01 = null;
    target.tv_02 = null;
    target.et_02 = null;

    // Detaching the listeners drops the views' references back to the activity, which the
    // anonymous listeners hold through target.
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
