/*
 * Adds HotelFragment to a bare host and checks two things: it fills five rows with no server data,
 * and choosing an option in the distance popup writes that option's text into tv_02.
 */
package com.velviro.ybsjygy.fragment.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HotelFragmentTest {

    @Test
    public void showsItsRowsAndThePickedDistance() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HotelFragment hotels = new HotelFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hotels).commitNow();
        // Idling lets posted list work finish before the rows are counted.
        TestUtil.idle();
        RecyclerView list = hotels.rv_01;
        assertEquals(5, list.getAdapter().getItemCount());

        hotels.tv_02.performClick();
        // tv_02 opens a popup window, and its list is found through the application's latest
        // popup.
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        options.performItemClick(null, 1, 1);
        TestUtil.idle();
        // The option at position 1 is 1千米内, and the header takes its text.
        assertEquals("1千米内", hotels.tv_02.getText().toString());
    }
}
