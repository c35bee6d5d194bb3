package com.velviro.ybsjygy.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmusementListActivityTest extends StandInScreen {

    @Test
    public void theFirstCategoryShowsAndATapSwitches() throws Exception {
        // the app's start loads the categories from the entertainment condition dictionary
        data("getCondition", "[{\"type\":\"entertainment\",\"attribute\":[{\"name\":\"类型\",\"child\":"
                + "[{\"dicname\":\"儿童游乐\",\"dicnum\":\"12\"},{\"dicname\":\"水上乐园\",\"dicnum\":\"13\"}]}]}]");
        // Three items: one of type 12 and one of type 13 in the stored area, and one of type 13
        // under another area code, which no list below should show.
        data("getEntertainmentList", "[{\"name\":\"旋转木马\",\"remark\":\"适合儿童\",\"fileurl\":\"a.png\",\"type\":\"12\",\"areacode\":\"130800\"},"
                + "{\"name\":\"漂流\",\"remark\":\"夏季开放\",\"fileurl\":\"b.png\",\"type\":\"13\",\"areacode\":\"130800\"},"
                + "{\"name\":\"外地漂流\",\"remark\":\"\",\"fileurl\":\"c.png\",\"type\":\"13\",\"areacode\":\"110000\"}]");
        serve("130800");
        BaseApp.instance.entertainmentDictionaries = null;
        BaseApp.instance.onCreate();
        TestUtil.waitUntil(() -> BaseApp.instance.entertainmentDictionaries != null);
        AmusementListActivity list = open(AmusementListActivity.class, null);
        assertEquals(Arrays.asList("儿童游乐", "水上乐园"), rows(list, R.id.rv_02, R.id.tv_01));
        assertEquals(Arrays.asList("旋转木马"), rows(list, R.id.rv_01, R.id.titleID));
        // a remark that fits in three lines has no expand button, also on the first screen
        assertEquals(View.GONE, row(list, R.id.rv_01, 0).findViewById(R.id.iv_01).getVisibility());

        // Tapping the second tab, dicnum 13, leaves only the local item of that type, and the item
        // under the other area code stays out.
        row(list, R.id.rv_02, 1).findViewById(R.id.tv_01).performClick();
        settle();
        assertEquals(Arrays.asList("漂流"), rows(list, R.id.rv_01, R.id.titleID));
    }
}
