/*
 * Connects ScenicSpotActivity's annotated fields and click handler to views in a given layout
 * root, and undoes that in unbind. The constructor looks up each required view, casts it where a
 * field needs it, and assigns it to the activity. It also attaches a debouncing listener that
 * forwards clicks to onViewClicked for six views. Those six views are kept locally so unbind can
 * detach their listeners, including the three that have no activity field.
 */
package com.velviro.ybsjygy.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ScenicSpotActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private ScenicSpotActivity target;

    /**
     * These are held only so unbind can remove click listeners. Back, tv_01 and tv_02 are not
     * fields on the activity.
     */
    private View iv01View;
    private View iv02View;
    private View iv03View;
    private View backView;
    private View tv01View;
    private View tv02View;

    @UiThread
    public ScenicSpotActivity_ViewBinding(final ScenicSpotActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the view is missing or has the wrong type.
        target.gridView3 = Utils.findRequiredViewAsType(source, R.id.gridView3, "field 'gridView3'", RecyclerView.class);
        // iv_01 is both a field and a click source, so it is found once, cast for the field and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_01, "field 'iv_01' and method 'onViewClicked'");
        target.iv_01 = Utils.castView(view, R.id.iv_01, "field 'iv_01'", ImageView.class);
        iv01View = view;
        // A debouncing listener suppresses rapid repeat clicks before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_02, "field 'iv_02' and method 'onViewClicked'");
        target.iv_02 = Utils.castView(view, R.id.iv_02, "field 'iv_02'", ImageView.class);
        iv02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_03, "field 'iv_03' and method 'onViewClicked'");
        target.iv_03 = Utils.castView(view, R.id.iv_03, "field 'iv_03'", ImageView.class);
        iv03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);

        // This view only serves the click handler, so it is found but never assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_01, "method 'onViewClicked'");
        tv01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_02, "method 'onViewClicked'");
        tv02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenicSpotActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the activity fields are reset, so a failure midway still blocks
        // a repeat unbind.
        this.target = null;

        target.gridView3 = null;
        target.iv_01 = null;
        target.tv_03 = null;
        target.iv_02 = null;
        target.tv_04 = null;
        target.iv_03 = null;
        target.tv_05 = null;

        // Detaching listeners stops the views from calling back into the released activity.
        iv01View.setOnClickListener(null);
        iv01View = null;
        iv02View.setOnClickListener(null);
        iv02View = null;
        iv03View.setOnClickListener(null);
        iv03View = null;
        backView.setOnClickListener(null);
        backView = null;
        tv01View.setOnClickListener(null);
        tv01View = null;
        tv02View.setOnClickListener(null);
        tv02View = null;
    }
}
