/*
 * Binds SetUpActivity's ll_01 field and routes clicks from the back button and three setting rows
 * to onViewClicked, then releases all of it in unbind. ll_01 is both a field and a click target,
 * so its view is found once, cast for the field, and reused for the listener. Each clickable view
 * is kept in its own field so unbind can clear that view's listener. unbind nulls target first, so
 * a second call throws.
 */
package com.velviro.ybsjygy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class SetUpActivity_ViewBinding implements Unbinder {
    private SetUpActivity target;

    private View ll01View;
    private View ivBackView;
    private View ll02View;
    private View ll03View;

    @UiThread
    public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method so a lookup failure says which
        // binding needed this id.
        view = Utils.findRequiredView(source, R.id.ll_01, "field 'll_01' and method 'onViewClicked'");
        target.ll_01 = Utils.castView(view, R.id.ll_01, "field 'll_01'", LinearLayout.class);
        ll01View = view;
        // Every click listener here is debounced and forwards the clicked view, so onViewClicked
        // tells the rows apart by id.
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
        view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
        ll02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_03, "method 'onViewClicked'");
        ll03View = view;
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
        SetUpActivity target = this.target;
        // target is cleared on the first unbind, so a second call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_01 = null;

        // Listeners are removed from the kept views before those fields are nulled; after that the
        // views no longer call into the activity.
        ll01View.setOnClickListener(null);
        ll01View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ll02View.setOnClickListener(null);
        ll02View = null;
        ll03View.setOnClickListener(null);
        ll03View = null;
    }
}
