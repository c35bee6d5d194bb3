/*
 * Connects ScenicSpotDetailsActivity2's view fields and its onViewClicked handler to the views
 * under a given root, and later undoes that. The constructor looks up each id in source, where
 * Utils.findRequiredView throws if an id is missing. It casts each view to its field's type and
 * stores it in target. For the eleven clickable ids it also keeps the view in a private field and
 * installs a DebouncingOnClickListener that forwards the click to onViewClicked. unbind may run
 * only once: it nulls the activity's view fields, removes every listener and drops the kept views.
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

public class ScenicSpotDetailsActivity2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ScenicSpotDetailsActivity2 target;

    /**
     * Clickable views are kept here only so that unbind can remove their listeners later.
     */
    private View ivBackView;
    private View tvIcon11View;
    private View tvIcon12View;
    private View tvIcon13View;
    private View tvIcon14View;
    private View tvIcon21View;
    private View tvIcon22View;
    private View tvIcon23View;
    private View tvIcon24View;
    private View bt01View;
    private View bt02View;

    @UiThread
    public ScenicSpotDetailsActivity2_ViewBinding(ScenicSpotDetailsActivity2 target, View source) {
        this.target = target;

        View view;
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.sv_01 = Utils.findRequiredViewAsType(source, R.id.sv_01, "field 'sv_01'", NestedScrollView.class);
        target.titleL = Utils.findRequiredViewAsType(source, R.id.titleL, "field 'titleL'", RelativeLayout.class);
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
        // bt_01 is both a field and a click source, so it is first fetched untyped, then cast for
        // the field and given the listener.
        view = Utils.findRequiredView(source, R.id.bt_01, "field 'bt_01' and method 'onViewClicked'");
        target.bt_01 = Utils.castView(view, R.id.bt_01, "field 'bt_01'", Button.class);
        bt01View = view;
        // Forwards the tap to onViewClicked; the debouncing base class ignores a tap that arrives
        // before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_02, "field 'bt_02' and method 'onViewClicked'");
        target.bt_02 = Utils.castView(view, R.id.bt_02, "field 'bt_02'", Button.class);
        bt02View = view;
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
        // iv_back and the eight icons have no fields in the activity, so only the kept view and
        // its listener are stored.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_11, "method 'onViewClicked'");
        tvIcon11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_12, "method 'onViewClicked'");
        tvIcon12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_13, "method 'onViewClicked'");
        tvIcon13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_14, "method 'onViewClicked'");
        tvIcon14View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_21, "method 'onViewClicked'");
        tvIcon21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_22, "method 'onViewClicked'");
        tvIcon22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_23, "method 'onViewClicked'");
        tvIcon23View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icon_24, "method 'onViewClicked'");
        tvIcon24View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called only once; a second call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field is cleared before any view is touched, so a
        // repeated call fails at the check instead of running again.
        ScenicSpotDetailsActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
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

        // Each listener holds the target activity, so its link back to the activity is cut before
        // the kept view is dropped.
        bt01View.setOnClickListener(null);
        bt01View = null;
        bt02View.setOnClickListener(null);
        bt02View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvIcon11View.setOnClickListener(null);
        tvIcon11View = null;
        tvIcon12View.setOnClickListener(null);
        tvIcon12View = null;
        tvIcon13View.setOnClickListener(null);
        tvIcon13View = null;
        tvIcon14View.setOnClickListener(null);
        tvIcon14View = null;
        tvIcon21View.setOnClickListener(null);
        tvIcon21View = null;
        tvIcon22View.setOnClickListener(null);
        tvIcon22View = null;
        tvIcon23View.setOnClickListener(null);
        tvIcon23View = null;
        tvIcon24View.setOnClickListener(null);
        tvIcon24View = null;
    }
}
