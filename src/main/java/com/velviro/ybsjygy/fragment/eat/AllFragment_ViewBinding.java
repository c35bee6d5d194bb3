/*
 * Assigns AllFragment's three bound fields from the inflated layout and clears them in unbind.
 * Butter Knife's findRequiredViewAsType throws if an id is missing or has the wrong type, so the
 * layout must contain rv_01, swipe_01 and et_01.
 */
package com.velviro.ybsjygy.fragment.eat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class AllFragment_ViewBinding implements Unbinder {
    private AllFragment target;

    @UiThread
    public AllFragment_ViewBinding(AllFragment target, View source) {
        this.target = target;

        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllFragment target = this.target;
        // Calling unbind twice throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.et_01 = null;
    }
}
