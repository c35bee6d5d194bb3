package com.velviro.ybsjygy.activity.shop;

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
public class ShopListActivityTest extends StandInScreen {
    /**
     * Three shops. s1 and s2 share areacode 130800 and differ by type (1 and 2), while s3 has
     * another areacode and no phone or address, so it should not show for 130800.
     */
    private static final String SHOPS = "[{\"guid\":\"s1\",\"sname\":\"特产店\",\"areacode\":\"130800\",\"type\":\"1\",\"simges\":\"a.png\",\"sphone\":\"0314-1\",\"saddress\":\"南营子大街\"},"
            + "{\"guid\":\"s2\",\"sname\":\"商场\",\"areacode\":\"130800\",\"type\":\"2\",\"simges\":\"b.png\",\"sphone\":\"0314-2\",\"saddress\":\"新华路\"},"
            + "{\"guid\":\"s3\",\"sname\":\"外地商场\",\"areacode\":\"110000\",\"type\":\"2\",\"simges\":\"c.png\"}]";

    @Test
    public void listFiltersAndOpensTheShopsDetails() throws Exception {
        data("getShoppingList", SHOPS);
        // The stype group maps the filter choice at index 0 to dicnum 1, which only s1 carries.
        data("getCondition", "[{\"type\":\"shopping\",\"sort\":[{\"id\":\"2\",\"name\":\"离我最近\"}],"
                + "\"attribute\":[{\"name\":\"类型\",\"type\":\"stype\",\"child\":[{\"dicname\":\"特产\",\"dicnum\":\"1\"},{\"dicname\":\"商场\",\"dicnum\":\"2\"}]}]}]");
        serve("130800");
        ShopListActivity list = open(ShopListActivity.class, null);
        // s3 is absent because its areacode 110000 differs from the served 130800.
        assertEquals(Arrays.asList("特产店", "商场"), rows(list, R.id.rv_01, R.id.tv_01));

        list.tv_02.performClick();
        pick(R.id.listView02, 0);
        popup().findViewById(R.id.bt_01).performClick();
        settle();
        // Picking index 0 (特产, dicnum 1) and confirming with bt_01 keeps only the type 1 shop.
        assertEquals(Collections.singletonList("特产店"), rows(list, R.id.rv_01, R.id.tv_01));

        row(list, R.id.rv_01, 0).findViewById(R.id.view_01).performClick();
        Intent details = next();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        ShopDetailsActivity shop = open(ShopDetailsActivity.class, details);
        assertEquals("特产店", shop.tv_01.getText().toString());
        // The address row puts 地址： in front of the saddress field.
        assertEquals("地址：南营子大街", shop.tv_03.getText().toString());
    }

    @Test
    public void emptyAnswerAndFailedCallLeaveTheListUsable() throws Exception {
        data("getShoppingList", SHOPS);
        serve("120000");
        ShopListActivity list = open(ShopListActivity.class, null);
        // No shop has areacode 120000, so the list starts empty; searching 商场 would match s2 and
        // s3 by name, but neither is in that area.
        assertEquals(Collections.emptyList(), rows(list, R.id.rv_01, R.id.tv_01));
        list.et_01.setText("商场");
        settle();
        assertEquals(Collections.emptyList(), rows(list, R.id.rv_01, R.id.tv_01));

        api.stop();
        ShopDetailsActivity shop = open(ShopDetailsActivity.class, new Intent().putExtra("guid", "s1"));
        assertEquals("", shop.tv_01.getText().toString());
        shop.findViewById(R.id.iv_back).performClick();
        assertTrue(shop.isFinishing());
    }

    @Test
    public void conditionsWithoutFilterGroupsStillListTheShops() throws Exception {
        data("getShoppingList", SHOPS);
        data("getCondition", "[{\"type\":\"shopping\",\"sort\":[],\"attribute\":[]}]");
        serve("130800");
        ShopListActivity list = open(ShopListActivity.class, null);
        assertEquals(Arrays.asList("特产店", "商场"), rows(list, R.id.rv_01, R.id.tv_01));
    }
}
