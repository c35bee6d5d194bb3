/*
 * Binds a TuiJianFragment's list and swipe-to-refresh fields to views found inside a supplied root
 * view, and unbind clears those fields again.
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

public class TuiJianFragment_ViewBinding implements Unbinder {
    private TuiJianFragment target;

    @UiThread
    public TuiJianFragment_ViewBinding(TuiJianFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view has
        // another type, so the layout must contain both ids.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TuiJianFragment target = this.target;
        // A second unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
    }
}
