/*
 * Binds the list-and-player screen's views from an inflated layout into the activity's fields and
 * routes taps on the play and back buttons to its onViewClicked; unbind reverses this. The two
 * clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.velviro.ybsjygy.activity.Voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjygy.R;

public class ListVoiceActivityT_ViewBinding implements Unbinder {
    private ListVoiceActivityT target;

    private View playButtonView;
    private View backView;

    @UiThread
    public ListVoiceActivityT_ViewBinding(final ListVoiceActivityT target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.swipe_01 = Utils.findRequiredViewAsType(source, R.id.swipe_01, "field 'swipe_01'", SwipeRefreshLayout.class);
        target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
        target.sb_01 = Utils.findRequiredViewAsType(source, R.id.sb_01, "field 'sb_01'", SeekBar.class);
        // The play button is both a field and a click target, so it is looked up once, then cast
        // and wired.
        view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
        target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
        playButtonView = view;
        // DebouncingOnClickListener drops further clicks until a runnable posted to the main
        // thread re-enables them, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.rl_01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl_01'", RelativeLayout.class);
        // The back button is only a click target, so the activity gets no field for it.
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
        ListVoiceActivityT target = this.target;
        // Clearing target first makes a second unbind fail fast instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.rv_01 = null;
        target.swipe_01 = null;
        target.et_01 = null;
        target.sb_01 = null;
        target.iv_play_botton = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.rl_01 = null;

        playButtonView.setOnClickListener(null);
        playButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
