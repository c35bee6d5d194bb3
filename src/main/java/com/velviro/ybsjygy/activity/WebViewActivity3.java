/*
 * Loads the page named by the "url" intent extra into a WebView with JavaScript and DOM storage on
 * and zoom off, and keeps every followed link in the same WebView. It behaves like
 * WebViewActivity2: a progress bar, the page title in the header, a location prompt that can be
 * dismissed, and both the back icon and view_01 close the screen. It also shows iv_02 and view_01
 * only while the finished page is the starting URL, and it logs each finished page and each
 * intercepted link. Back steps through the WebView's history before leaving, and the WebView
 * follows the activity through pause, resume and destroy.
 */
package com.velviro.ybsjygy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.util.Logger;

/**
 * 通用webView界面
 */
public class WebViewActivity3 extends BaseActivity {
    @BindView(R.id.ll_activity_web_view_rootview)
    LinearLayout ll_activity_web_view_rootview;
    @BindView(R.id.wv_activity_web_view_webview)
    WebView mWbview;
    @BindView(R.id.pb_activity_web_view_progressbar)
    ProgressBar pb_activity_web_view_progressbar;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    /**
     * Shown only while the starting page is the one on screen.
     */
    @BindView(R.id.iv_02)
    ImageView iv_02;
    /**
     * A tappable view that closes the activity. It is visible only on the starting page, so this
     * way of closing exists only there.
     */
    @BindView(R.id.view_01)
    View view_01;

    private WebSettings webSettings;
    /**
     * The starting URL from the intent. Besides being loaded, it is the reference onPageFinished
     * compares against to decide whether iv_02 and view_01 are shown.
     */
    private String url;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view3;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");

        initWebView();
    }

    @Override
    protected void loadData() {

    }

    public class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // OK grants location access, and Cancel or dismissing the dialog refuses it. The
            // choice is not remembered, so the same origin is asked again next time.
            new AlertDialog.Builder(WebViewActivity3.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Only an INVISIBLE bar is made visible again. A bar hidden as GONE at 100 stays GONE
            // while its progress value keeps changing.
            if (newProgress == 100) {
                //加载完成
                pb_activity_web_view_progressbar.setVisibility(View.GONE);

            } else {
                if (View.INVISIBLE == pb_activity_web_view_progressbar.getVisibility()) {
                    //开始加载
                    pb_activity_web_view_progressbar.setVisibility(View.VISIBLE);
                }
                //加载中
                pb_activity_web_view_progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            tv_title_text.setText(title);
        }
    }

    /**
     * Reacts only to messages with what equal to 1, and then goes back or finishes in the same way
     * as onBackPressed.
     */
    Handler backHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (mWbview.canGoBack()) {
                    //回退
                    mWbview.goBack();
                } else {
                    //当前界面finished
                    finish();
                }
            }
        }
    };

    private void initWebView() {
        webSettings = mWbview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);

        mWbview.setWebChromeClient(new ProgressWebChromeClient());
        mWbview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.logError("____onPageFinished______" + url);
                // WebViewActivity3.this.url is the starting URL, because the parameter of the same
                // name hides the field here. TextUtils.equals needs an exact string match and
                // treats two nulls as equal, so a redirect or any small change counts as a
                // different page. For example, if the start is a/index, going to a/detail hides
                // both views and going back to a/index shows them again.
                if (TextUtils.equals(WebViewActivity3.this.url, url)) {
                    iv_02.setVisibility(View.VISIBLE);
                    view_01.setVisibility(View.VISIBLE);
                } else {
                    iv_02.setVisibility(View.GONE);
                    view_01.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each intercepted link is logged and loaded here. Returning true keeps navigation
                // inside this WebView.
                Logger.logError("______shouldOverrideUrlLoading____" + url);
                mWbview.loadUrl(url);
                return true;
            }
        });

        mWbview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history, so returning to the starting page shows iv_02 and
        // view_01 again.
        if (mWbview.canGoBack()) {
            mWbview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is destroyed.
        ll_activity_web_view_rootview.removeView(mWbview);
        mWbview.destroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the page's work while the activity is hidden; onResume starts it again.
        mWbview.onPause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        mWbview.onResume();

        super.onResume();
    }


    /**
     * view_01 closes the screen like the back icon, but it can only be tapped while onPageFinished
     * keeps it visible on the starting page.
     */
    @OnClick({R.id.iv_back, R.id.view_01})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.view_01:
                finish();
                break;
        }
    }
}
