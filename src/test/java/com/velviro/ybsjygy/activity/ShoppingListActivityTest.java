/*
 * Checks that the shopping list shows only the specials whose area code matches the stored one, in
 * data order, with HTML remarks shown as their text, and that a short remark gets no expand
 * button.
 */
package com.velviro.ybsjygy.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velviro.ybsjygy.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListActivityTest extends StandInScreen {

    @Test
    public void specialsOfTheStoredAreaShow() throws Exception {
        // The first remark is HTML, so its row shows only the tag's text; the second item has no
        // fileurl; the third is under another area code.
        data("getSpecialList", "[{\"name\":\"杏仁露\",\"remark\":\"<b>八折</b>\",\"fileurl\":\"a.png,b.png\",\"areacode\":\"130800\"},"
                + "{\"name\":\"蘑菇\",\"remark\":\"九折\",\"areacode\":\"130800\"},"
                + "{\"name\":\"外地货\",\"remark\":\"\",\"fileurl\":\"d.png\",\"areacode\":\"110000\"}]");
        serve("130800");
        ShoppingListActivity list = open(ShoppingListActivity.class, null);
        assertEquals(Arrays.asList("杏仁露", "蘑菇"), rows(list, R.id.rv_01, R.id.titleID));
        assertEquals(Arrays.asList("八折", "九折"), rows(list, R.id.rv_01, R.id.tv_01));
        // a remark that fits in three lines has no expand button, also on the first screen
        assertEquals(View.GONE, row(list, R.id.rv_01, 0).findViewById(R.id.iv_01).getVisibility());
    }
}
