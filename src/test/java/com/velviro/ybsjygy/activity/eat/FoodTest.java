package com.velviro.ybsjygy.activity.eat;

import static com.velviro.ybsjygy.ListSupport.count;
import static com.velviro.ybsjygy.ListSupport.data;
import static com.velviro.ybsjygy.ListSupport.drag;
import static com.velviro.ybsjygy.ListSupport.nextStarted;
import static com.velviro.ybsjygy.ListSupport.row;
import static com.velviro.ybsjygy.ListSupport.start;
import static com.velviro.ybsjygy.ListSupport.tap;
import static com.velviro.ybsjygy.ListSupport.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.stub.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/** The food screens: the lists open the tapped food, and a food's restaurants are its own. */
@RunWith(RobolectricTestRunner.class)
public class FoodTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        Path dir = tmp.getRoot().toPath();
        // Food 11 has one picture and one proposed business, food 12 two of each, so the detail
        // checks can tell them apart by their restaurant count.
        String foods = "{'fid':'11','name':'莜面窝窝','fileurl':'files/y.png','introduction':'<p>莜面</p>',"
                + "'proposalbusiness':[{'businessname':'莜面馆'}]},"
                + "{'fid':'12','name':'烤羊腿','fileurl':'files/k1.png,files/k2.png','introduction':'<p>羊腿</p>',"
                + "'proposalbusiness':[{'businessname':'羊腿店'},{'businessname':'草原人家'}]}";
        // Twelve filler foods, ids 13 to 24, bring getFood to 14 entries, so a first page of 10
        // leaves 4 for the next page.
        StringBuilder more = new StringBuilder();
        for (int i = 13; i < 25; i++) {
            more.append(",{'fid':'").append(i).append("','name':'菜").append(i)
                    .append("','fileurl':'files/c.png','introduction':'c','proposalbusiness':[]}");
        }
        data(dir, "getFood", "[" + foods + more + "]");
        data(dir, "getProposalFood", "[" + foods + "]");
        // Restaurants are matched by a numeric foodid: one for food 11 and two for food 12.
        data(dir, "getRestaurant", "[{'foodid':11,'businessname':'莜面馆','address':'沽源县','lat':'41.6','lon':'115.4','tel':'1'},"
                + "{'foodid':12,'businessname':'羊腿店','address':'塞北','lat':'41.7','lon':'115.5','tel':'2'},"
                + "{'foodid':12,'businessname':'草原人家','address':'闪电河','lat':'41.8','lon':'115.6','tel':'3'}]");
        api = start(dir);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void foodListOpensTheTappedFoodWithItsRestaurants() throws Exception {
        EatActivity eat = Robolectric.buildActivity(EatActivity.class).setup().get();
        // The all-foods list shows its first page of 10 and the proposed list both of its foods.
        TestUtil.waitUntil(() -> count(eat.rv_02) == 10 && count(eat.rv_01) == 2);

        // Row 1 of the food list is 烤羊腿, so the detail intent must carry its fid, 12.
        tap(row(eat.rv_02, 1).findViewById(R.id.view_02));
        Intent detail = nextStarted();
        assertEquals(EatDeailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("getFid"));

        EatDeailActivity food = Robolectric.buildActivity(EatDeailActivity.class, detail).setup().get();
        assertEquals("烤羊腿", food.tv_04.getText().toString());
        TestUtil.waitUntil(() -> count(food.rv_02) > 0);
        // Food 12 has two restaurants, and the second row being 草原人家 shows they keep the data's
        // order.
        assertEquals(2, count(food.rv_02));
        assertEquals("草原人家", text(row(food.rv_02, 1), R.id.tv_01));
    }

    @Test
    public void detailOpensTheShopListOfTheSameFood() throws Exception {
        // as the proposed-food row opens it
        EatActivity eat = Robolectric.buildActivity(EatActivity.class).setup().get();
        TestUtil.waitUntil(() -> count(eat.rv_01) == 2);
        // Row 0 of the proposed list is food 11, whose detail then opens the shop list with that
        // same fid.
        tap(row(eat.rv_01, 0).findViewById(R.id.iv_01));
        EatDeailActivity food = Robolectric.buildActivity(EatDeailActivity.class, nextStarted()).setup().get();

        tap(food.tv_03);
        Intent shops = nextStarted();
        assertEquals(EatShopListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("11", shops.getStringExtra("getFid"));
        EatShopListActivity list = Robolectric.buildActivity(EatShopListActivity.class, shops).setup().get();
        TestUtil.waitUntil(() -> count(list.rv_01) > 0);
        // Only one restaurant has foodid 11, so one row proves the list is filtered by the food.
        assertEquals(1, count(list.rv_01));
        assertEquals("莜面馆", text(row(list.rv_01, 0), R.id.tv_01));
    }

    @Test
    public void aFoodWithoutPicturesOrIntroductionOpensWithItsRestaurants() throws Exception {
        // Built straight from an intent holding only the title and fid, not from a tapped row.
        EatDeailActivity food = Robolectric.buildActivity(EatDeailActivity.class,
                new Intent().putExtra("title", "莜面窝窝").putExtra("getFid", "11")).setup().get();
        assertEquals("莜面窝窝", food.tv_04.getText().toString());
        TestUtil.waitUntil(() -> count(food.rv_02) == 1);
    }

    @Test
    public void allFoodsListAddsTheNextPageAtTheEnd() throws Exception {
        EatActivity eat = Robolectric.buildActivity(EatActivity.class).setup().get();
        tap(eat.findViewById(R.id.tv_02));
        Intent intent = nextStarted();
        assertEquals(AllEatListActivity.class.getName(), intent.getComponent().getClassName());
        AllEatListActivity all = Robolectric.buildActivity(AllEatListActivity.class, intent).setup().get();
        TestUtil.waitUntil(() -> count(all.rv_01) == 10);

        // Row 9 is the last of the first page; the drag then loads the remaining four foods, 菜21
        // to 菜24, for 14 rows in all.
        row(all.rv_01, 9);
        drag(all.rv_01);
        TestUtil.waitUntil(() -> count(all.rv_01) == 14);
        assertEquals("菜24", text(row(all.rv_01, 13), R.id.tv_01));
    }
}
