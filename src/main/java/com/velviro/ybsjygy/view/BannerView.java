package com.velviro.ybsjygy.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * Banner whose page titles can be hidden while its circle indicator stays.
 */
public class BannerView extends Banner {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the circle indicator only (banner style 1), without the title line.
     */
    public void hideTitleView() {
        setBannerStyle(1);
    }
}
