/*
 * Checks the venue list and its details screen against canned answers. Only venues of the served
 * area are listed, and the type filter leaves one of them. Tapping that row starts the details
 * screen, which shows the venue's name and address. The second test shows that a venue without
 * logo, type or category is still listed, and its details still show its address.
 */
package com.velviro.ybsjygy.activity.amuse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.StandInScreen;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmuseListActivityTest extends StandInScreen {

    @Test
    public void listFiltersAndOpensTheVenuesDetails() throws Exception {
        // a3 lies in another area and must be dropped. The two local venues differ in type, so the
        // filter can separate them.
        data("getAmuseList", "[{\"guid\":\"a1\",\"aname\":\"滑雪场\",\"atype\":\"运动\",\"type\":\"1\",\"areacode\":\"130800\",\"alogo\":\"a.png\",\"aaddress\":\"山顶\"},"
                + "{\"guid\":\"a2\",\"aname\":\"温泉\",\"atype\":\"休闲\",\"type\":\"2\",\"areacode\":\"130800\",\"alogo\":\"b.png\",\"aaddress\":\"谷底\"},"
                + "{\"guid\":\"a3\",\"aname\":\"外地温泉\",\"type\":\"2\",\"areacode\":\"110000\",\"alogo\":\"c.png\"}]");
        data("getCondition", "[{\"type\":\"amuse\",\"sort\":[{\"id\":\"2\",\"name\":\"离我最近\"}],"
                + "\"attribute\":[{\"name\":\"类型\",\"type\":\"atype\",\"child\":[{\"dicname\":\"运动\",\"dicnum\":\"1\"},{\"dicname\":\"休闲\",\"dicnum\":\"2\"}]}]}]");
        serve("130800");
        AmuseListActivity list = open(AmuseListActivity.class, null);
        assertEquals(Arrays.asList("滑雪场", "温泉"), rows(list, R.id.rv_01, R.id.tv_01));

        list.tv_02.performClick();
        // Index 1 is 休闲, dicnum 2, which matches only 温泉.
        pick(R.id.listView02, 1);
        popup().findViewById(R.id.bt_01).performClick();
        settle();
        assertEquals(Collections.singletonList("温泉"), rows(list, R.id.rv_01, R.id.tv_01));

        // The tap target is view_01 inside the row, not the row itself.
        row(list, R.id.rv_01, 0).findViewById(R.id.view_01).performClick();
        Intent details = next();
        assertEquals(AmuseDetailsActivity.class.getName(), details.getComponent().getClassName());
        AmuseDetailsActivity venue = open(AmuseDetailsActivity.class, details);
        assertEquals("温泉", venue.tv_01.getText().toString());
        assertEquals("谷底", venue.tv_03.getText().toString());
    }

    @Test
    public void aVenueWithoutPicturesIsListedAndOpens() throws Exception {
        // This entry leaves out logo, type and category, so the list and the details must cope
        // without those fields.
        data("getAmuseList", "[{\"guid\":\"a9\",\"aname\":\"无图乐园\",\"areacode\":\"130800\",\"aaddress\":\"湖边\"}]");
        serve("130800");
        AmuseListActivity list = open(AmuseListActivity.class, null);
        assertEquals(Collections.singletonList("无图乐园"), rows(list, R.id.rv_01, R.id.tv_01));
        // The details screen is opened directly with the guid, without tapping through the list.
        AmuseDetailsActivity venue = open(AmuseDetailsActivity.class, new Intent().putExtra("guid", "a9"));
        assertEquals("湖边", venue.tv_03.getText().toString());
    }
}
