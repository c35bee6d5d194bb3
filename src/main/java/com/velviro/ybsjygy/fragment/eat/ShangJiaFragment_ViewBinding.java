/*
 * Fills ShangJiaFragment's RecyclerView and SwipeRefreshLayout fields from the inflated layout,
 * throwing if either id is missing or has the wrong type. unbind nulls both fields.
 */
package com.velviro.ybsjygy.fragment.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ShangJiaFragment_ViewBinding implements Unbinder {
    private ShangJiaFragment target;

    @UiThread
    public ShangJiaFragment_ViewBinding(ShangJiaFragment target, View source) {
        this.target = target;

        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShangJiaFragment target = this.target;
        // unbind may run once; after that target is null and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
    }
}
