/*
 * Binds the detail screen's list, three text views and play button into the activity's fields and
 * routes play and back taps to its onViewClicked; unbind clears the fields and listeners and
 * refuses a second call.
 */
package com.velviro.ybsjygy.activity.Voice;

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

public class VoiceDetailsActivity_ViewBinding implements Unbinder {
    private VoiceDetailsActivity target;

    private View playButtonView;
    private View backView;

    @UiThread
    public VoiceDetailsActivity_ViewBinding(final VoiceDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is of another type, naming
        // the field in the message.
        target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
        target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
        target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
        target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
        // Looked up once because the play button is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.iv_play_botton, "field 'iv_play_botton' and method 'onViewClicked'");
        target.iv_play_botton = Utils.castView(view, R.id.iv_play_botton, "field 'iv_play_botton'", ImageView.class);
        playButtonView = view;
        // The debouncing listener ignores further taps until the main thread re-enables clicks, so
        // a rapid double tap on play neither prepares twice nor toggles twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button only receives a listener; its view is kept so unbind can detach it.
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
        VoiceDetailsActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_01 = null;
        target.tv_01 = null;
        target.tv_02 = null;
        target.tv_03 = null;
        target.iv_play_botton = null;

        // Detaching the listeners drops their references to the activity along with the views.
        playButtonView.setOnClickListener(null);
        playButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
