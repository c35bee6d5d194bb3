/*
 * ViewGroup that flows its children left to right and wraps to a new row when the next one would
 * pass the right padding. onMeasure and onLayout both call placeChildren, the first only to add up
 * sizes and the second to position children. MarginLayoutParams are required so child margins
 * count.
 */
package com.velviro.ybsjygy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit;
 * children's margins are kept.
 */
public class MyFlowLayout extends ViewGroup {

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is measured against the full width with nothing marked as used, because
            // rows are decided afterwards in placeChildren.
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // With an UNSPECIFIED width there is no limit, so every child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int[] size = placeChildren(maxWidth, false);
        // resolveSize keeps the content size within what the parent allows, for example capping it
        // at an AT_MOST width.
        setMeasuredDimension(resolveSize(size[0], widthMeasureSpec), resolveSize(size[1], heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The actual width given by the parent decides where rows break.
        placeChildren(r - l, true);
    }

    /**
     * Walks the children in rows no wider than maxWidth, laying them out when layout is true;
     * returns the width and height used, padding included.
     */
    private int[] placeChildren(int maxWidth, boolean layout) {
        // Right edge of the content area, which a row may not pass.
        int right = maxWidth - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A wrap happens only when the row already has a child, so a child wider than the row
            // still gets a row to itself. For example, with right at 300 and children 120 wide,
            // the third child at x 240 needs 360 and moves down.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                // The next row starts below the tallest child of the row just finished.
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                int cl = x + lp.leftMargin;
                int ct = y + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            // x already includes the left padding, so width is measured from the left edge of the
            // view.
            width = Math.max(width, x);
        }
        // The height is the top of the last row plus that row's height and the bottom padding.
        return new int[]{width + getPaddingRight(), y + rowHeight + getPaddingBottom()};
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // placeChildren casts to MarginLayoutParams, so other param types are replaced through
        // generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
