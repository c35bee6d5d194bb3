/*
 * Binds the list and refresh views of ListVoiceActivity into its fields and sends back-button taps
 * to its onViewClicked; unbind clears the fields and the listener, and throws if called twice.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListVoiceActivity_ViewBinding implements Unbinder {
    private ListVoiceActivity target;

    private View backView;

    @UiThread
    public ListVoiceActivity_ViewBinding(final ListVoiceActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if the id is missing or the view is of another type, naming the field
        // in the message.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        // The back button is looked up only to attach a click listener; its view is kept so unbind
        // can remove it.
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
        ListVoiceActivity target = this.target;
        // Nulling target before the fields makes a repeated unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
