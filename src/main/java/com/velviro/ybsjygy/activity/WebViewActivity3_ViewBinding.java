/*
 * Assigns WebViewActivity3's web view, progress bar, title text, root layout, image and view_01
 * fields from its layout. Clicks on view_01 and on the back button both go to the same onClick
 * handler. The binder keeps its own references to both clickable views so it can detach their
 * listeners later. unbind clears the six fields and both listeners, and it throws on a second
 * call.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class WebViewActivity3_ViewBinding implements Unbinder {
  private WebViewActivity3 activity;

  private View view01;

  private View backView;

  @UiThread
  public WebViewActivity3_ViewBinding(final WebViewActivity3 activity, View source) {
    this.activity = activity;

    activity.mWbview = Utils.findRequiredViewAsType(source, R.id.wv_activity_web_view_webview, "field 'mWbview'", WebView.class);
    activity.pb_activity_web_view_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_activity_web_view_progressbar, "field 'pb_activity_web_view_progressbar'", ProgressBar.class);
    activity.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
    activity.ll_activity_web_view_rootview = Utils.findRequiredViewAsType(source, R.id.ll_activity_web_view_rootview, "field 'll_activity_web_view_rootview'", LinearLayout.class);
    activity.iv_02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv_02'", ImageView.class);
    // The description names both the field and the handler, and it appears in the error raised if
    // the view is missing.
    view01 = Utils.findRequiredView(source, R.id.view_01, "field 'view_01' and method 'onClick'");
    activity.view_01 = view01;
    view01.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners pass the clicked view to onClick, so its id is what tells view_01 from
        // iv_back.
        activity.onClick(clicked);
      }
    });
    // The back button has no activity field, so only the binder holds it.
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity3 activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mWbview = null;
    activity.pb_activity_web_view_progressbar = null;
    activity.tv_title_text = null;
    activity.ll_activity_web_view_rootview = null;
    activity.iv_02 = null;
    activity.view_01 = null;

    // Listeners are removed through the binder's own references, because the activity's view_01
    // field was already nulled above.
    view01.setOnClickListener(null);
    view01 = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
