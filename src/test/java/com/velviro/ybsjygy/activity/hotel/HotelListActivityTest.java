/*
 * Covers the hotel list, its type filter, its search box and the hotel details screen against
 * canned answers. The first test filters by type and types a name that matches nothing of that
 * type. It then picks the filter again and opens the remaining hotel's details, checking the
 * address, the reviews and the listed services. The second test shows that an area with no hotels,
 * an answer without conditions and a stopped server all leave an empty list that can still be
 * closed.
 */
package com.velviro.ybsjygy.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class HotelListActivityTest extends StandInScreen {
    /**
     * h3 is in another area. Both local hotels have an empty logo, and they differ in type.
     */
    private static final String HOTELS = "[{\"guid\":\"h1\",\"hname\":\"山庄宾馆\",\"name\":\"山庄宾馆\",\"areacode\":\"130800\",\"type\":\"1\",\"hlogo\":\"\"},"
            + "{\"guid\":\"h2\",\"hname\":\"湖畔酒店\",\"name\":\"湖畔酒店\",\"areacode\":\"130800\",\"type\":\"2\",\"hlogo\":\"\"},"
            + "{\"guid\":\"h3\",\"hname\":\"外地酒店\",\"areacode\":\"110000\",\"type\":\"2\",\"hlogo\":\"\"}]";

    @Test
    public void listFiltersAndOpensTheHotelsDetails() throws Exception {
        data("getgyHotel", HOTELS);
        data("getCondition", "[{\"type\":\"hotel\",\"sort\":[{\"id\":\"2\",\"name\":\"智能排序\"}],"
                + "\"attribute\":[{\"name\":\"类型\",\"type\":\"htype\",\"child\":[{\"dicname\":\"经济\",\"dicnum\":\"1\"},{\"dicname\":\"度假\",\"dicnum\":\"2\"}]}]}]");
        // cyjcHotelUuid c2 matches the hotelcode of the review below, which links the review to
        // this hotel. fuwu "无线#wifi.png" is split at '#', and only 无线 is expected in the services
        // grid.
        data("getgyHoteldetails", "[{\"id\":\"h1\",\"hname\":\"山庄宾馆\",\"haddress\":\"山庄路1号\",\"hphone\":\"0314\",\"hcontent\":\"安静\","
                + "\"fuwu\":\"无线#wifi.png\",\"cyjcHotelUuid\":\"c2\",\"imgList\":[\"a.png\"]}]");
        data("hotelgoodlist", "[{\"hotelcode\":\"c2\",\"criticism_user\":\"游客\",\"criticism_content\":\"很好\",\"criticism_time\":0,\"grade\":\"4.6\"}]");
        serve("130800");
        // the home pages start it with no extras
        HotelListActivity list = open(HotelListActivity.class, null);
        assertEquals(Arrays.asList("山庄宾馆", "湖畔酒店"), rows(list, R.id.rv_01, R.id.tv_01));

        list.findViewById(R.id.tv_04).performClick();
        pick(R.id.listView02, 1);
        popup().findViewById(R.id.bt_01).performClick();
        settle();
        // After a choice the tab keeps the text 分类筛选 and does not take the chosen type's name.
        assertEquals("分类筛选", list.tv_04.getText().toString());
        assertEquals(Collections.singletonList("湖畔酒店"), rows(list, R.id.rv_01, R.id.tv_01));

        // Typing 山庄 narrows the type-2 list further. No type-2 hotel has that name, so nothing is
        // left.
        list.et_01.setText("山庄");
        settle();
        assertEquals(Collections.emptyList(), rows(list, R.id.rv_01, R.id.tv_01));

        list.tv_04.performClick();
        pick(R.id.listView02, 1);
        popup().findViewById(R.id.bt_01).performClick();
        settle();
        // The same pick a second time leaves 山庄宾馆, which is type 1. So this pick no longer limits
        // the list to type 2, while the search term 山庄 still applies.
        assertEquals(Collections.singletonList("山庄宾馆"), rows(list, R.id.rv_01, R.id.tv_01));

        row(list, R.id.rv_01, 0).findViewById(R.id.view_01).performClick();
        Intent details = next();
        assertEquals(HotelDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the hotel's guid as the string extra "guid".
        assertEquals("h1", details.getStringExtra("guid"));
        HotelDetailsActivity hotel = open(HotelDetailsActivity.class, details);
        assertEquals("山庄路1号", hotel.tv_03.getText().toString());
        assertEquals(Collections.singletonList("游客"), rows(hotel, R.id.rv_01, R.id.tv_01));
        assertEquals(Collections.singletonList("无线"), rows(hotel, R.id.gridView3, R.id.tv_01));
    }

    @Test
    public void emptyAnswerAndFailedCallLeaveTheListUsable() throws Exception {
        data("getgyHotel", HOTELS);
        // Serving area 120000 matches none of the hotels, and no getCondition answer is
        // registered.
        serve("120000");
        HotelListActivity list = open(HotelListActivity.class, null);
        assertEquals(Collections.emptyList(), rows(list, R.id.rv_01, R.id.tv_01));
        // no conditions came back: the filter tab stays shut
        list.tv_04.performClick();
        assertNull(latestPopup());

        // With the server stopped, a newly opened list also ends empty, and back still finishes
        // it.
        api.stop();
        list = open(HotelListActivity.class, null);
        assertEquals(Collections.emptyList(), rows(list, R.id.rv_01, R.id.tv_01));
        list.findViewById(R.id.iv_back).performClick();
        assertTrue(list.isFinishing());
    }
}
