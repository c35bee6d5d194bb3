/*
 * Checks the picture grid and its full-screen pager. The grid makes one cell per picture, taken
 * from the imgList extra or, when that is absent, from the comma-separated simages extra. Tapping
 * a cell must start the pager with the same pictures, opened at the tapped one.
 */
package com.velviro.ybsjygy.activity.Image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.Voice.VoiceTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    @Test
    public void tappedPictureOpensThePagerAtIt() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg"));
        // The list goes in as a string-array-list extra, the form the grid reads first.
        ListImageActivity grid = Robolectric.buildActivity(ListImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListImageActivity.class).putStringArrayListExtra("imgList", images)).setup().get();
        RecyclerView cells = grid.findViewById(R.id.rv_01);
        assertEquals(3, cells.getAdapter().getItemCount());
        // VoiceTest.row lays the grid out and returns the third cell, and the tap is made on the
        // ll_01 view inside that cell.
        VoiceTest.row(cells, 2).findViewById(R.id.ll_01).performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(ImageViewPagerActivity.class.getName(), opened.getComponent().getClassName());

        // The pager is built from the exact intent the grid started, so that intent's extras alone
        // must carry the pictures and the position.
        ImageViewPagerActivity pager = Robolectric.buildActivity(ImageViewPagerActivity.class, opened).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        assertEquals(3, viewPager.getAdapter().getCount());
        // Index 2 is c.jpg, the cell that was tapped.
        assertEquals(2, viewPager.getCurrentItem());
    }

    @Test
    public void commaListIsUsedWhenNoListIsGiven() {
        ListImageActivity grid = Robolectric.buildActivity(ListImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListImageActivity.class).putExtra("simages", "a.jpg,b.jpg")).setup().get();
        // Splitting a.jpg,b.jpg at the comma gives two cells.
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.rv_01)).getAdapter().getItemCount());
    }
}
