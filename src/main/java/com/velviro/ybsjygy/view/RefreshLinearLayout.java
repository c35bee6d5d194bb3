package com.velviro.ybsjygy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout with a sticky bar: pushing the content up first scrolls away everything above
 * the fixed view, which then stays at the top while the target view scrolls; pulling down with the
 * target at its top brings the part above back. The last child (holding the target) gets the
 * height left under the fixed view.
 */
public class RefreshLinearLayout extends LinearLayout {

    private View targetView;
    private View fixedView;
    private float lastY;
    private final int touchSlop;

    public RefreshLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setFixedView(View fixedView) {
        this.fixedView = fixedView;
        requestLayout();
    }

    /**
     * How far the layout scrolls: the fixed view's top within this layout.
     */
    private int maxScroll() {
        int top = 0;
        // Adds up the tops along the parent chain, because the fixed view may sit inside nested
        // children.
        for (View v = fixedView; v != null && v != this; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fixedView != null && getChildCount() > 0) {
            View content = getChildAt(getChildCount() - 1);
            // The last child gets exactly the height under the fixed view, never below 0. Scrolled
            // by maxScroll, the fixed view sits at the top and this child fills the rest.
            int height = getMeasuredHeight() - fixedView.getMeasuredHeight();
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && fixedView != null) {
            float dy = ev.getY() - lastY;
            // Up is taken past the slop while not fully scrolled. Down is taken only when the
            // target cannot scroll further up, so the list scrolls back first.
            boolean up = dy < -touchSlop && getScrollY() < maxScroll();
            boolean down = dy > touchSlop && getScrollY() > 0 && (targetView == null || !targetView.canScrollVertically(-1));
            if (up || down) {
                // lastY is reset here so the slop distance is not added to the scroll.
                lastY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Finger up raises scrollY, clamped to 0..maxScroll. Example: scrollY 50, finger up
            // 20px, maxScroll 60 gives 60.
            int y = getScrollY() + (int) (lastY - ev.getY());
            scrollTo(0, Math.max(0, Math.min(maxScroll(), y)));
            lastY = ev.getY();
        }
        return true;
    }
}
