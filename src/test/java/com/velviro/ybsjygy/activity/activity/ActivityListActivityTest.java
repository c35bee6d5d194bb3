/*
 * Covers the event list and its details screen against canned answers. The list shows only events
 * of the served area, the type filter popup narrows it, and tapping a row starts the details
 * screen. That screen shows the event's name and the plain text of its HTML description. The
 * second test checks that an unknown id and a stopped server both leave the details blank, while
 * the back button still closes the screen.
 */
package com.velviro.ybsjygy.activity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.StandInScreen;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityListActivityTest extends StandInScreen {

    @Test
    public void listFiltersAndOpensTheEventsDetails() throws Exception {
        // e3 belongs to another area and must not be listed. e2 has an empty logo, so a row
        // without a picture is also shown.
        data("getHoteventList", "[{\"guid\":\"e1\",\"ename\":\"草原音乐节\",\"type\":\"1\",\"areacode\":\"130800\",\"elogo\":\"a.png\",\"ephone\":\"1\",\"eaddress\":\"坝上\"},"
                + "{\"guid\":\"e2\",\"ename\":\"灯会\",\"type\":\"2\",\"areacode\":\"130800\",\"elogo\":\"\",\"ephone\":\"2\",\"eaddress\":\"城区\"},"
                + "{\"guid\":\"e3\",\"ename\":\"外地灯会\",\"type\":\"2\",\"areacode\":\"110000\"}]");
        // The condition answer offers one attribute, 类型, with two choices. Picking index 1 below
        // selects 节庆, whose dicnum 2 matches only e2's type.
        data("getCondition", "[{\"type\":\"hotevent\",\"sort\":[{\"id\":\"2\",\"name\":\"最新\"}],"
                + "\"attribute\":[{\"name\":\"类型\",\"type\":\"etype\",\"child\":[{\"dicname\":\"演出\",\"dicnum\":\"1\"},{\"dicname\":\"节庆\",\"dicnum\":\"2\"}]}]}]");
        data("hotevent_getDetailes", "[{\"guid\":\"e2\",\"ename\":\"灯会\",\"eventdate\":\"2月15日\",\"eaddress\":\"城区\",\"ephone\":\"2\",\"eventdetial\":\"<p>元宵灯会</p>\"}]");
        serve("130800");
        ActivityListActivity list = open(ActivityListActivity.class, null);
        assertEquals(Arrays.asList("草原音乐节", "灯会"), rows(list, R.id.rv_01, R.id.tv_01));

        // Opens the filter popup, picks the second choice and confirms with bt_01. The reload must
        // settle before the rows are read.
        list.tv_02.performClick();
        pick(R.id.listView02, 1);
        popup().findViewById(R.id.bt_01).performClick();
        settle();
        assertEquals(Collections.singletonList("灯会"), rows(list, R.id.rv_01, R.id.tv_01));

        // The tap target is view_01 inside the row, not the row itself.
        row(list, R.id.rv_01, 0).findViewById(R.id.view_01).performClick();
        Intent details = next();
        assertEquals(ActivityDetailsActivity.class.getName(), details.getComponent().getClassName());
        ActivityDetailsActivity event = open(ActivityDetailsActivity.class, details);
        assertEquals("灯会", event.tv_01.getText().toString());
        // The description arrives wrapped in a p tag and is compared as plain text, with
        // surrounding whitespace trimmed.
        assertEquals("元宵灯会", event.tv_05.getText().toString().trim());
    }

    @Test
    public void anUnknownEventAndAFailedCallLeaveTheDetailsBlank() throws Exception {
        serve("130800");
        // No detail answer matches e9, so the title is expected to stay empty.
        ActivityDetailsActivity event = open(ActivityDetailsActivity.class, new Intent().putExtra("guid", "e9"));
        assertEquals("", event.tv_01.getText().toString());
        // With the server stopped the details call fails, yet the screen must still open with an
        // empty title.
        api.stop();
        event = open(ActivityDetailsActivity.class, new Intent().putExtra("guid", "e9"));
        assertEquals("", event.tv_01.getText().toString());
        event.findViewById(R.id.iv_back).performClick();
        assertTrue(event.isFinishing());
    }
}
