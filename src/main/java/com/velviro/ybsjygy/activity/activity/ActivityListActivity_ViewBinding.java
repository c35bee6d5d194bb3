/*
 * Binds the activity's views and clicks. The constructor looks up each required view in source,
 * stores it in the activity's fields, and routes clicks on tv_01, tv_02 and iv_back to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners and may run
 * only once.
 */
package com.velviro.ybsjygy.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ActivityListActivity_ViewBinding implements Unbinder {
    private ActivityListActivity target;

    /**
     * Kept so unbind can detach the click listeners from the same views.
     */
    private View tv01View;
    private View tv02View;
    private View backView;

    @UiThread
    public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the given description if the id is absent from source.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
        // One lookup serves both the field and the click binding; the description names both for
        // the error message.
        view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
        target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
        tv01View = view;
        // A DebouncingOnClickListener suppresses rapid repeated clicks before calling the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
        target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
        tv02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // iv_back has no field, only a click binding.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityListActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is why the activity's list-request callback checks swipe_01 for null.
        target.rv_01 = null;
        target.swipe_01 = null;
        target.fixed_ll = null;
        target.et_01 = null;
        target.tv_01 = null;
        target.tv_02 = null;

        tv01View.setOnClickListener(null);
        tv01View = null;
        tv02View.setOnClickListener(null);
        tv02View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
