/*
 * Full-size retry overlay that shows the reload text centred. It starts hidden and is shown by the
 * caller when loading fails. A tap hides it and calls the subclass's onReload.
 */
package com.velviro.ybsjygy.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velviro.ybsjygy.R;

/**
 * 加载失败时覆盖在页面上的重试视图，默认隐藏，点击后重新加载
 */
public abstract class ReloadView extends FrameLayout {

    public ReloadView(Context context) {
        super(context);
        TextView textView = new TextView(context);
        textView.setText(R.string.reload);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Stays hidden until the caller makes it visible.
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before onReload runs, so a reload that fails again can show it once more.
                setVisibility(GONE);
                onReload();
            }
        });
    }

    /**
     * Subclasses start the reload here; it runs on the click's thread.
     */
    protected abstract void onReload();
}
