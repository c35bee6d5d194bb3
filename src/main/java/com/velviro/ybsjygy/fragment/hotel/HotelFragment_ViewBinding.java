/*
 * Connects a HotelFragment to its layout. The constructor finds each required view by id, assigns
 * it to the fragment's field, and gives the four tab views click listeners that forward to
 * onViewClicked. unbind reverses this by nulling the fields and removing those listeners, and it
 * may be called only once after the constructor has run.
 */
package com.velviro.ybsjygy.fragment.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.view.AotoScrollViewPager;
import com.velviro.ybsjygy.view.RefreshLinearLayout;

public class HotelFragment_ViewBinding implements Unbinder {
    private HotelFragment target;

    /**
     * The tab views are kept here so unbind can still detach their listeners after it has set the
     * fragment's own fields to null.
     */
    private View tv01Click;
    private View tv02Click;
    private View tv03Click;
    private View tv04Click;

    @UiThread
    public HotelFragment_ViewBinding(final HotelFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is not of
        // the given class.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.refresh_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'refresh_ll'", RefreshLinearLayout.class);
        target.vp_auto = Utils.findRequiredViewAsType(source, R.id.vp_auto, "field 'vp_auto'", AotoScrollViewPager.class);
        target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
        target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
        target.fixed_ll = Utils.findRequiredViewAsType(source, R.id.fixed_ll, "field 'fixed_ll'", LinearLayout.class);
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
        View view;
        // Clickable tabs are found untyped first and then cast, so the same view serves as both
        // the typed field and the listener's owner.
        view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv_01' and method 'onViewClicked'");
        target.tv_01 = Utils.castView(view, R.id.tv_01, "field 'tv_01'", TextView.class);
        tv01Click = view;
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
        // it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it; all four tabs call the
                // same method, which switches on the view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv_02' and method 'onViewClicked'");
        target.tv_02 = Utils.castView(view, R.id.tv_02, "field 'tv_02'", TextView.class);
        tv02Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv_03' and method 'onViewClicked'");
        target.tv_03 = Utils.castView(view, R.id.tv_03, "field 'tv_03'", TextView.class);
        tv03Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_04, "field 'tv_04' and method 'onViewClicked'");
        target.tv_04 = Utils.castView(view, R.id.tv_04, "field 'tv_04'", TextView.class);
        tv04Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        HotelFragment target = this.target;
        // Guards against a double unbind: the first call sets target to null, so a second one
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.swipe_01 = null;
        target.refresh_ll = null;
        target.vp_auto = null;
        target.ll_01 = null;
        target.rl_01 = null;
        target.fixed_ll = null;
        target.et_01 = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.tv_04 = null;

        // Listeners are removed through the saved views because the fragment's tv fields were set
        // to null just above.
        tv01Click.setOnClickListener(null);
        tv01Click = null;
        tv02Click.setOnClickListener(null);
        tv02Click = null;
        tv03Click.setOnClickListener(null);
        tv03Click = null;
        tv04Click.setOnClickListener(null);
        tv04Click = null;
    }
}
