package com.velviro.ybsjygy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.velviro.ybsjygy.view.MyFlowLayout;

/**
 * Wrapping tag layout whose views come from a FlowLayoutAdapter.
 */
public class FlowLayout extends MyFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the tags shown with one view per item of the adapter.
     */
    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        // Old tags are removed first, so a second call with a new adapter does not stack its views
        // after the old ones.
        removeAllViews();
        // Every tag view is built up front. Nothing is recycled, so a long list inflates all its
        // views at once.
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
    }
}
