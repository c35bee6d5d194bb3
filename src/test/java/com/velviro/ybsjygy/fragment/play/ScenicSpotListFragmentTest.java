/*
 * Adds ScenicSpotListFragment to a bare host and checks its five rows. It then opens the tv_02
 * popup and checks that picking an option writes its title back into tv_02.
 */
package com.velviro.ybsjygy.fragment.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScenicSpotListFragmentTest {

    @Test
    public void showsItsRowsAndAPickedFilterTitle() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScenicSpotListFragment list = new ScenicSpotListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Five rows are there right after commitNow, with no idle and no server data.
        assertEquals(5, ((RecyclerView) list.getView().findViewById(R.id.rv_01)).getAdapter().getItemCount());
        list.getView().findViewById(R.id.tv_02).performClick();
        // Idling lets the popup show before the latest popup window is read.
        TestUtil.idle();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listView)).performItemClick(null, 1, 1);
        // Idling applies the pick; position 1 in the popup is 世界遗产.
        TestUtil.idle();
        assertEquals("世界遗产", ((TextView) list.getView().findViewById(R.id.tv_02)).getText().toString());
    }
}
