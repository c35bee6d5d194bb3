/*
 * TextView that ellipsizes at the end unless the XML gives another ellipsize mode. After each
 * layout it reports to its listener whether the last laid-out line is ellipsized, along with the
 * line count.
 */
package com.velviro.ybsjygy.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView cut off with an ellipsis at its maxLines; after each layout it tells its listener
 * whether the text is cut off now.
 */
public class EllipsisTextView extends TextView {

    /**
     * Called after each layout once a listener is set, not only when the state changes.
     */
    public interface OnEllipsisListener {
        void onEllipsisChanged(boolean isEllipsis, int lines);
    }

    private OnEllipsisListener onEllipsisListener;

    public EllipsisTextView(Context context) {
        this(context, null);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An ellipsize mode set in XML is kept; END is applied only when none is given.
        if (getEllipsize() == null) {
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public void setOnEllipsisListener(OnEllipsisListener onEllipsisListener) {
        this.onEllipsisListener = onEllipsisListener;
        // Asks for a layout so the new listener receives the current state without waiting for the
        // text to change.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        // getLayout can be null before the first measure, so the callback waits for a real layout
        // with at least one line.
        if (onEllipsisListener != null && layout != null && layout.getLineCount() > 0) {
            int lines = layout.getLineCount();
            // Only the last line is checked. For example, with maxLines 3 and longer text there
            // are 3 lines, the last one holds an ellipsis, and the result is true.
            onEllipsisListener.onEllipsisChanged(layout.getEllipsisCount(lines - 1) > 0, lines);
        }
    }
}
