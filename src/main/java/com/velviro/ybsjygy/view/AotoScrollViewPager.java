/*
 * Picture carousel that builds one ImageView page and one indicator dot per image URL. Changing
 * the page recolours the dots, and tapping a page opens its link. startAutoScroll posts a
 * self-rescheduling task that moves one page at a time, and detaching the view removes that task.
 */
package com.velviro.ybsjygy.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Picture carousel: one page per image, a dot per page in the indicator container, a tap opens the
 * page's link, and startAutoScroll turns the pages every few seconds, wrapping round at the end.
 */
public class AotoScrollViewPager extends ViewPager {

    /**
     * Delay between automatic page turns, in milliseconds.
     */
    private static final long INTERVAL = 3000;
    private LinearLayout indicatorContainer;

    /**
     * Moves to the next page and then posts itself again, so the timer keeps running until its
     * callbacks are removed.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                // Wraps at the end. For example, with 3 pages and page 2 current, (2 + 1) % 3
                // gives 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Re-posted even when there is no adapter or no page, so the loop keeps going until it
            // is removed.
            postDelayed(this, INTERVAL);
        }
    };

    public AotoScrollViewPager(Context context) {
        super(context);
    }

    public AotoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(final List<String> imageUrls, LinearLayout indicatorContainer, final List<String> linkUrls) {
        this.indicatorContainer = indicatorContainer;
        indicatorContainer.removeAllViews();
        // 8 dp converted to pixels. For example, at density 2 the size is 16 px, with 8 px margins
        // on each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < imageUrls.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            View dot = new View(getContext());
            // Dots have no colour until showIndicator paints them.
            indicatorContainer.addView(dot, lp);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Images load asynchronously, so the page is shown before its picture arrives.
                Glide.with(getContext()).load(imageUrls.get(position)).into(imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // linkUrls is read at the same position as the image, so it needs at least
                        // as many entries as imageUrls.
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrls.get(position))));
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Marks the first dot, because onPageSelected is not called for the starting page.
        showIndicator(0);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            // Each dot is painted on every call, white for the current page and grey for the rest,
            // so the dot that was white before turns grey again.
            indicatorContainer.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    public void startAutoScroll() {
        // Removing any pending task first keeps repeated calls from running several timers at
        // once.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the posted task does not keep running after the view leaves the
        // window.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
