/*
 * Checks that ListActivity, started with no extras, fills rv_01 with five rows and that the first
 * row shows the expected title.
 */
package com.velviro.ybsjygy.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.Voice.VoiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Test
    public void showsItsRows() {
        ListActivity screen = Robolectric.buildActivity(ListActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_01);
        assertEquals(5, rows.getAdapter().getItemCount());
        // The rows exist as views only after layout, which VoiceTest.row performs before the title
        // is read.
        assertEquals("1__0____标题", ((TextView) VoiceTest.row(rows, 0).findViewById(R.id.titleID)).getText().toString());
    }
}
