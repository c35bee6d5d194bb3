/*
 * Covers the travel line list and its details against canned answers. Only lines of the served
 * area are listed, and the type filter leaves one line. Tapping that row starts the details
 * screen, which shows the line's short name and its trips day by day. The second test opens the
 * traffic screen and checks that back closes it.
 */
package com.velviro.ybsjygy.activity.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.StandInScreen;
import com.velviro.ybsjygy.activity.traffic.TrafficActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListRouteActivityTest extends StandInScreen {

    @Test
    public void listFiltersAndOpensTheLinesDays() throws Exception {
        // l3 is in another area. The two local lines differ in type, so choosing dicnum 2 keeps
        // only l2.
        data("getLineList", "[{\"guid\":\"l1\",\"lname\":\"坝上二日游\",\"mc\":\"坝上线\",\"type\":\"1\",\"playday\":\"2\",\"areacode\":\"130800\",\"llogo\":\"a.png\"},"
                + "{\"guid\":\"l2\",\"lname\":\"避暑山庄一日游\",\"mc\":\"山庄线\",\"type\":\"2\",\"playday\":\"1\",\"areacode\":\"130800\",\"llogo\":\"\"},"
                + "{\"guid\":\"l3\",\"lname\":\"外地游\",\"type\":\"2\",\"areacode\":\"110000\"}]");
        data("getCondition", "[{\"type\":\"line\",\"sort\":[{\"id\":\"2\",\"name\":\"推荐\"}],"
                + "\"attribute\":[{\"name\":\"类型\",\"type\":\"ltype\",\"child\":[{\"dicname\":\"周边\",\"dicnum\":\"1\"},{\"dicname\":\"国内\",\"dicnum\":\"2\"}]}]}]");
        // The details answer has no mc field, yet the screen is expected to show 山庄线, which is the
        // mc of the list entry. Its one day gives exactly one trip row.
        data("getDetailLine", "[{\"guid\":\"l2\",\"lname\":\"避暑山庄一日游\",\"detialList\":[{\"daynums\":1,\"tripname\":\"丽正门-烟雨楼\",\"dinner\":\"午餐\",\"lhotel\":\"无\",\"lcontent\":\"<p>游览</p>\"}]}]");
        serve("130800");
        ListRouteActivity list = open(ListRouteActivity.class, null);
        assertEquals(Arrays.asList("坝上二日游", "避暑山庄一日游"), rows(list, R.id.rv_01, R.id.tv_01));

        list.tv_02.performClick();
        pick(R.id.listView02, 1);
        popup().findViewById(R.id.bt_01).performClick();
        settle();
        assertEquals(Collections.singletonList("避暑山庄一日游"), rows(list, R.id.rv_01, R.id.tv_01));

        // Here the whole row is the tap target, not a view inside it.
        row(list, R.id.rv_01, 0).performClick();
        Intent details = next();
        assertEquals(RouteDetailsActivity.class.getName(), details.getComponent().getClassName());
        RouteDetailsActivity line = open(RouteDetailsActivity.class, details);
        assertEquals("山庄线", line.tv_01.getText().toString());
        assertEquals(Collections.singletonList("丽正门-烟雨楼"), rows(line, R.id.rv_01, R.id.tv_02));
    }

    @Test
    public void trafficPageGoesBack() throws Exception {
        // Opened with no canned data at all, since only the back button is exercised.
        TrafficActivity traffic = open(TrafficActivity.class, null);
        traffic.findViewById(R.id.iv_back).performClick();
        assertTrue(traffic.isFinishing());
    }
}
