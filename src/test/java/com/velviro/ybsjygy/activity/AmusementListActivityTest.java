package com.velviro.ybsjygy.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.entity.GetDictionaryEntertainmentBean;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmusementListActivityTest extends StandInScreen {

    @Test
    public void theFirstCategoryShowsAndATapSwitches() throws Exception {
        // nothing in the app fills the dictionaries yet: the test puts in the two the server's
        // condition answer would carry (dicname, dicnum)
        BaseApp.instance.entertainmentDictionaries = new Gson().fromJson("[{\"dicname\":\"儿童游乐\",\"dicnum\":\"12\"},{\"dicname\":\"水上乐园\",\"dicnum\":\"13\"}]",
                new TypeToken<List<GetDictionaryEntertainmentBean>>() {}.getType());
        data("getEntertainmentList", "[{\"name\":\"旋转木马\",\"remark\":\"适合儿童\",\"fileurl\":\"a.png\",\"type\":\"12\",\"areacode\":\"130800\"},"
                + "{\"name\":\"漂流\",\"remark\":\"夏季开放\",\"fileurl\":\"b.png\",\"type\":\"13\",\"areacode\":\"130800\"},"
                + "{\"name\":\"外地漂流\",\"remark\":\"\",\"fileurl\":\"c.png\",\"type\":\"13\",\"areacode\":\"110000\"}]");
        serve("130800");
        AmusementListActivity list = open(AmusementListActivity.class, null);
        assertEquals(Arrays.asList("儿童游乐", "水上乐园"), rows(list, R.id.rv_02, R.id.tv_01));
        assertEquals(Arrays.asList("旋转木马"), rows(list, R.id.rv_01, R.id.titleID));

        row(list, R.id.rv_02, 1).findViewById(R.id.tv_01).performClick();
        settle();
        assertEquals(Arrays.asList("漂流"), rows(list, R.id.rv_01, R.id.titleID));
    }
}
