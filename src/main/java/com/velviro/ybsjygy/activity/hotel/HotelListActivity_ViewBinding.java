/*
 * Binds `HotelListActivity`'s views by first running the `HotelListActivity2` binding on the same
 * target and source, which the constructor call requires that class to extend. It then repeats
 * several lookups and installs fresh click listeners on tv_01, tv_02 and the back button. Because
 * a view keeps one click listener, these replace the parent's, while tv_03 and tv_04 keep the
 * parent's listeners. `unbind` clears this class's references and then calls the parent's
 * `unbind`.
 */
package com.velviro.ybsjygy.activity.hotel;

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

/**
 * Binds the views of HotelListActivity on top of HotelListActivity2's bindings, which it extends.
 * Ids and field names must match that class's annotations.
 */
public class HotelListActivity_ViewBinding extends HotelListActivity2_ViewBinding {
    /**
     * Private to this class, so both this and the parent keep separate target and view references.
     */
    private HotelListActivity target;

    private View tv01View;
    private View tv02View;
    private View backView;

    @UiThread
    public HotelListActivity_ViewBinding(HotelListActivity target, View source) {
        // The parent binds everything first; the lookups below throw in the same way if an id is
        // missing.
        super(target, source);
        this.target = target;

        View view;
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.fixed_ll = Utils.findRequiredView(source, R.id.fixed_ll, "field 'fixed_ll'");
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
        target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
        tv01View = view;
        // Replaces the parent's listener on this view; both forward to `onViewClicked`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
        target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
        tv02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        HotelListActivity target = this.target;
        // A second `unbind` throws here, before the parent's cleanup runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.fixed_ll = null;
        target.et_01 = null;
        target.tv_01 = null;
        target.tv_02 = null;

        // Only the listeners this class set are cleared here; the parent's `unbind` clears tv_03,
        // tv_04 and its own references.
        tv01View.setOnClickListener(null);
        tv01View = null;
        tv02View.setOnClickListener(null);
        tv02View = null;
        backView.setOnClickListener(null);
        backView = null;
        // Runs last, so the parent's own check and cleanup follow this class's.
        super.unbind();
    }
}
