/*
 * Binds ShoppingListActivity's two RecyclerViews and its SwipeRefreshLayout by id, and forwards
 * back-button clicks to onViewClicked through a debouncing listener. unbind nulls target first, so
 * a repeat call throws. It then clears the view fields and detaches the back-button listener it
 * kept.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ShoppingListActivity_ViewBinding implements Unbinder {
    private ShoppingListActivity target;

    private View ivBackView;

    @UiThread
    public ShoppingListActivity_ViewBinding(final ShoppingListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field name if the layout lacks the id or the view has
        // another type.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        ShoppingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.rv_02 = null;

        // Detaching the listener removes the activity reference held by the kept back-button view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
