/*
 * Binds ScenicSpotDetailsActivity to its layout through Butter Knife. The constructor fills
 * eighteen view fields on the activity. It also sends clicks from eleven views, the two buttons,
 * the back icon and eight icon views, to the single onViewClicked method, which receives the
 * clicked view. Those eleven views are also held in this binding's private fields. unbind needs
 * them because it nulls the activity's fields before it removes the listeners. unbind is valid
 * only once per binding.
 */
package com.velviro.ybsjygy.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.view.EllipsisTextView;

public class ScenicSpotDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Clearing it first is what lets a repeated unbind be
     * detected.
     */
    private ScenicSpotDetailsActivity target;

    /**
     * Clickable views kept only so unbind can clear their listeners. bt_01 and bt_02 are also set
     * on the activity, but unbind nulls those fields first, so the binding keeps its own
     * references.
     */
    private View viewBt01;
    private View viewBt02;
    private View viewIvBack;
    private View viewTvIcon11;
    private View viewTvIcon12;
    private View viewTvIcon13;
    private View viewTvIcon14;
    private View viewTvIcon21;
    private View viewTvIcon22;
    private View viewTvIcon23;
    private View viewTvIcon24;

    @UiThread
    public ScenicSpotDetailsActivity_ViewBinding(final ScenicSpotDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType looks up the id under source and casts the view to the given
        // class. A missing id or a view of another type throws IllegalStateException, and the
        // message names the field from the description string.
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
        target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", RelativeLayout.class);
        // The class given here must match what the layout inflates for tv_01, the app's
        // EllipsisTextView, or the cast fails while binding.
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", EllipsisTextView.class);
        target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
        // bt_01 is both a field and a click source. The view is found once, castView checks it is
        // a Button for the field, and the untyped view gets the listener.
        view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
        target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
        viewBt01 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
        // posts after the first click, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
        target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", Button.class);
        viewBt02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
        target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
        target.tv_06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'tv_06'", TextView.class);
        target.tv_07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'tv_07'", TextView.class);
        target.tv_08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'tv_08'", TextView.class);
        target.tv_09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'tv_09'", TextView.class);
        target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
        target.iv_01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv_01'", ImageView.class);
        // From here on the views are bound only for clicks, so plain findRequiredView is used with
        // no cast, and the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // All eight icon views share one handler method, which must tell them apart by the id of
        // the view it is passed.
        view = Utils.findRequiredView(source, R.id.tv_icon_11, "method 'onViewClicked'");
        viewTvIcon11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_12, "method 'onViewClicked'");
        viewTvIcon12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_13, "method 'onViewClicked'");
        viewTvIcon13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_14, "method 'onViewClicked'");
        viewTvIcon14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_21, "method 'onViewClicked'");
        viewTvIcon21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_22, "method 'onViewClicked'");
        viewTvIcon22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_23, "method 'onViewClicked'");
        viewTvIcon23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_24, "method 'onViewClicked'");
        viewTvIcon24 = view;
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
        ScenicSpotDetailsActivity target = this.target;
        // A second unbind throws instead of quietly passing, because target was nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity release its views. Activity code that runs after
        // unbind must expect every one of them to be null.
        target.tv_title_text = null;
        target.rv_01 = null;
        target.sv_01 = null;
        target.titleL = null;
        target.tv_01 = null;
        target.tv_15 = null;
        target.bt_01 = null;
        target.bt_02 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.tv_04 = null;
        target.tv_05 = null;
        target.tv_06 = null;
        target.tv_07 = null;
        target.tv_08 = null;
        target.tv_09 = null;
        target.tv_10 = null;
        target.iv_01 = null;

        // Each listener is removed before the reference is dropped. The views themselves stay in
        // whatever hierarchy still holds them.
        viewBt01.setOnClickListener(null);
        viewBt01 = null;
        viewBt02.setOnClickListener(null);
        viewBt02 = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvIcon11.setOnClickListener(null);
        viewTvIcon11 = null;
        viewTvIcon12.setOnClickListener(null);
        viewTvIcon12 = null;
        viewTvIcon13.setOnClickListener(null);
        viewTvIcon13 = null;
        viewTvIcon14.setOnClickListener(null);
        viewTvIcon14 = null;
        viewTvIcon21.setOnClickListener(null);
        viewTvIcon21 = null;
        viewTvIcon22.setOnClickListener(null);
        viewTvIcon22 = null;
        viewTvIcon23.setOnClickListener(null);
        viewTvIcon23 = null;
        viewTvIcon24.setOnClickListener(null);
        viewTvIcon24 = null;
    }
}
