/*
 * Connects ListVideoHomeActivity's three view fields to views found under the given source view.
 * Taps on rl_01, iv_back and iv_02 are routed to the activity's onViewClicked. The clickable views
 * are kept so that unbind can remove their listeners and clear every reference. Calling unbind a
 * second time throws.
 */
package com.velviro.ybsjygy.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListVideoHomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private ListVideoHomeActivity target;

    private View rl01View;
    private View ivBackView;
    private View iv02View;

    @UiThread
    public ListVideoHomeActivity_ViewBinding(final ListVideoHomeActivity target, View source) {
        this.target = target;

        View view;
        // These lookups are required: a missing id or a wrong view type fails here, and the quoted
        // text names the field in the error.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        // rl_01 is both the overlay field and a click source that closes the player.
        view = Utils.findRequiredView(source, R.id.rl_01, "field 'rl_01' and method 'onViewClicked'");
        target.rl_01 = Utils.castView(view, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
        rl01View = view;
        // The debounced listener forwards to onViewClicked, which picks its action by the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        ListVideoHomeActivity target = this.target;
        // target is cleared before the fields, so reaching the throw means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.rl_01 = null;

        // Detaching the listeners drops the anonymous classes that capture target.
        rl01View.setOnClickListener(null);
        rl01View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        iv02View.setOnClickListener(null);
        iv02View = null;
    }
}
