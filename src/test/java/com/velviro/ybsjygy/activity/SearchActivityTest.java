/*
 * Tests SearchActivity, opened through StandInScreen.open, which waits until the screen's requests
 * are answered and the loading dialog is gone. The test moves between the hot-word panel, the
 * result list and the no-data panel by tapping a chip and by editing the search text.
 */
package com.velviro.ybsjygy.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.velviro.ybsjygy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends StandInScreen {

    @Test
    public void hotWordSearchesAndNoDataWordShowsTheEmptyPanel() throws Exception {
        SearchActivity search = open(SearchActivity.class, null);
        ViewGroup chips = search.findViewById(R.id.flowLayout);
        assertEquals(View.VISIBLE, search.ll_hot.getVisibility());
        // Eleven hot-word chips are expected in the flow layout.
        assertEquals(11, chips.getChildCount());

        // Tapping the second chip copies its word into et_01, shows a toast with the word, and
        // lists eight results.
        chips.getChildAt(1).performClick();
        assertEquals("搜索：热词热词热词热词热词", ShadowToast.getTextOfLatestToast());
        assertEquals("热词热词热词热词热词", search.et_01.getText().toString());
        assertEquals(View.VISIBLE, search.swipe_01.getVisibility());
        assertEquals(8, search.rv_01.getAdapter().getItemCount());
        assertEquals("1热词0热词标题", rows(search, R.id.rv_01, R.id.tv_01).get(0));

        // Setting the text alone triggers a new search. The word 无 must yield the no-data panel
        // and hide the result list.
        search.et_01.setText("无");
        assertEquals(View.VISIBLE, search.ll_no_data.getVisibility());
        assertEquals(View.GONE, search.swipe_01.getVisibility());
        // Emptying the field must bring back the hot-word panel.
        search.et_01.setText("");
        assertEquals(View.VISIBLE, search.ll_hot.getVisibility());
    }
}
