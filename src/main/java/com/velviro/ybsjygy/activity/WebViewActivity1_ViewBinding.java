/*
 * Binds WebViewActivity1's views. The constructor looks up the WebView, progress bar, title text
 * and root layout by id and stores each in its activity field. It also sends back-icon clicks to
 * the activity's onClick through a debouncing listener, which ignores very fast repeat taps.
 * unbind undoes all of this: it sets the four fields to null and detaches the click listener.
 * Calling unbind a second time throws.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class WebViewActivity1_ViewBinding implements Unbinder {
  private WebViewActivity1 target;

  private View ivBackView;

  @UiThread
  public WebViewActivity1_ViewBinding(final WebViewActivity1 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if its id is missing from the layout or the view has the wrong
    // type. A layout change therefore fails when the view is bound, not later as a null field.
    target.mWbview = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_view_webview, "field 'mWbview'", WebView.class);
    target.pb_activity_web_view_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_activity_web_view_progressbar, "field 'pb_activity_web_view_progressbar'", ProgressBar.class);
    target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    target.ll_activity_web_view_rootview = Utils.findRequiredViewAsType(source, R.id.ll_activity_web_view_rootview, "field 'll_activity_web_view_rootview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity1 target = this.target;
    // target is set to null before the fields are cleared, so a second unbind is caught here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbview = null;
    target.pb_activity_web_view_progressbar = null;
    target.tv_title_text = null;
    target.ll_activity_web_view_rootview = null;

    // Removing the listener stops the back view from keeping a link to the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
