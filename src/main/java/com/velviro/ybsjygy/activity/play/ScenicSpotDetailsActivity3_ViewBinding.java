/*
 * Binds ScenicSpotDetailsActivity3 to its layout with Butter Knife. The constructor looks up the
 * title text and banner views and stores them in the activity's fields. It also sends clicks on
 * the back icon and the two buttons to the activity's onViewClicked. The three clickable views are
 * kept in this binding's own fields so unbind can later detach their listeners. unbind is allowed
 * once, and after it the activity's view fields are null.
 */
package com.velviro.ybsjygy.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.view.BannerView;

public class ScenicSpotDetailsActivity3_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so a second unbind finds null and
     * throws.
     */
    private ScenicSpotDetailsActivity3 target;

    private View viewIvBack;
    private View viewBt01;
    private View viewBt02;

    @UiThread
    public ScenicSpotDetailsActivity3_ViewBinding(final ScenicSpotDetailsActivity3 target, View source) {
        this.target = target;

        View view;
        target.tv_title_text = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tv_title_text'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
        // findRequiredView throws if the layout has no view with this id, so a missing view fails
        // at bind time rather than on the first click.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
        viewBt01 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_02, "method 'onViewClicked'");
        viewBt02 = view;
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
        ScenicSpotDetailsActivity3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_text = null;
        target.banner = null;

        // Each anonymous listener holds the activity, so removing them stops these views from
        // keeping it reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBt01.setOnClickListener(null);
        viewBt01 = null;
        viewBt02.setOnClickListener(null);
        viewBt02 = null;
    }
}
