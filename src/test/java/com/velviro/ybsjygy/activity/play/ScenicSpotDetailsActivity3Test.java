/*
 * Opens the scenic spot details screen with no extras and checks that the ViewPager at the
 * banner's first child holds three pages.
 */
package com.velviro.ybsjygy.activity.play;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScenicSpotDetailsActivity3Test {

    @Test
    public void bannerHoldsTheSpotsPictures() {
        ScenicSpotDetailsActivity3 screen = Robolectric.buildActivity(ScenicSpotDetailsActivity3.class).setup().get();
        ViewPager pages = (ViewPager) screen.banner.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
    }
}
