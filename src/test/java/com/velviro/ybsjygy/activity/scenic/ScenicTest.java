package com.velviro.ybsjygy.activity.scenic;

import static com.velviro.ybsjygy.ListSupport.count;
import static com.velviro.ybsjygy.ListSupport.data;
import static com.velviro.ybsjygy.ListSupport.nextStarted;
import static com.velviro.ybsjygy.ListSupport.row;
import static com.velviro.ybsjygy.ListSupport.start;
import static com.velviro.ybsjygy.ListSupport.tap;
import static com.velviro.ybsjygy.ListSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.activity.ScenicSpotFlowListActivity;
import com.velviro.ybsjygy.activity.play.ListScenicSpotActivity;
import com.velviro.ybsjygy.activity.play.ScenicSpotActivity;
import com.velviro.ybsjygy.activity.play.ScenicSpotDetailsActivity;
import com.velviro.ybsjygy.activity.play.ScenicSpotDetailsActivity2;
import com.velviro.ybsjygy.activity.video.ListVideActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

/** The scenic-spot lists open the tapped spot's details, which show that spot. */
@RunWith(RobolectricTestRunner.class)
public class ScenicTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        Path dir = tmp.getRoot().toPath();
        // Spot g2 has an empty slevel, which its details must show as 未评级.
        data(dir, "scenic_getScenicList", "[{'guid':'g1','sname':'天鹅湖','saddress':'沽源县城北','slevel':'AAAA','slogo':'files/a.png',"
                + "'lat':'41.6','lng':'115.6','areaname':'沽源'},{'guid':'g2','sname':'闪电湖','saddress':'闪电河乡','slevel':'',"
                + "'slogo':'files/b.png','lat':'41.7','lng':'115.7','areaname':'沽源'}]");
        // Both spots share these control flags; only cyjcScenicUuid differs, filled in below with
        // an empty string for g1 and cu2 for g2.
        String control = "'controlInfo':{'linkCyjc':'YES','isVideo':'YES','isLive':'NO','cyjcScenicId':'c2','cyjcScenicUuid':'%s'}";
        // The fields are spliced into each spot object, so the text ends with a comma before the
        // control info follows.
        String detail = "'businesstime':'8:00-18:00','trafficline':'<p>公交</p>','tips':'<p>带水</p>','sdescribe':'<p>湖</p>',"
                + "'smobile':'0313','imgList':['files/b.png'],'currentcount':0,'url_720':'',";
        data(dir, "getDetailes", "[{'guid':'g1','sname':'天鹅湖','slevel':'AAAA','slogo':'files/a.png'," + detail
                + String.format(control, "") + "},{'guid':'g2','sname':'闪电湖','saddress':'闪电河乡','slevel':'',"
                + "'slogo':'files/b.png,files/c.png'," + detail + String.format(control, "cu2") + "}]");
        // One review, under cu2, so only spot g2's details get a review row.
        data(dir, "scenicgoodlist", "[{'sceniccode':'cu2','criticism_content':'很美','criticism_time':1600000000000,"
                + "'criticism_user':'游客','grade':'4.5'}]");
        data(dir, "index_getHotScenic", "[{'uuid':'u1','scenicname':'坝上草原','realtimenum':120,'fileurl':'files/a.png'},"
                + "{'uuid':'u2','scenicname':'五花草甸','realtimenum':80,'fileurl':'files/b.png'}]");
        // Three spots, scenicid and uuid 1 to 3, each open 08:00 to 17:30; the same list backs
        // both the hot and the proposed spots.
        StringBuilder spots = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            spots.append(i > 1 ? "," : "").append("{'scenicid':").append(i).append(",'uuid':'u").append(i).append("','scuuid':'u").append(i)
                    .append("','scenicname':'景点").append(i).append("','address':'地址").append(i)
                    .append("','scenictype':'湖泊','opentime':'08:00','closetime':'17:30','lat':'41.6','lon':'115.4',")
                    .append("'fileurl':'files/a.png','tipcontent':[{'content':'tip'}]}");
        }
        data(dir, "tourism_getHotScenic", "[" + spots + "]");
        data(dir, "getProposalScenic", "[" + spots + "]");
        // Child spots carry the id of their parent spot, so spot 2 lists 二号子景点 and spot 3 lists
        // 三号子景点.
        data(dir, "getHotChildScenic", "[{'sceid':'2','scenicname':'二号子景点'},{'sceid':'3','scenicname':'三号子景点'}]");
        api = start(dir);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Builds ScenicSpotDetailsActivity4 and waits until the spot's name has arrived in tv_02,
     * since the details load after setup.
     */
    private ScenicSpotDetailsActivity4 details(Intent intent) throws Exception {
        ScenicSpotDetailsActivity4 details = Robolectric.buildActivity(ScenicSpotDetailsActivity4.class, intent).setup().get();
        TestUtil.waitUntil(() -> details.tv_02.getText().length() > 0);
        return details;
    }

    @Test
    public void spotListOpensTheTappedSpotWithItsReviews() throws Exception {
        ScenucSpotListActivity list = Robolectric.buildActivity(ScenucSpotListActivity.class).setup().get();
        TestUtil.waitUntil(() -> count(list.rv_01) == 2);
        // The first row, g1, shows its level as given in the data.
        assertEquals("AAAA", text(row(list.rv_01, 0), R.id.tv_04));

        tap(row(list.rv_01, 1).findViewById(R.id.view_01));
        Intent intent = nextStarted();
        assertEquals("g2", intent.getStringExtra("guid"));
        ScenicSpotDetailsActivity4 details = details(intent);
        assertEquals("闪电湖", details.tv_02.getText().toString());
        // The empty level of g2 shows as 未评级 rather than blank.
        assertEquals("未评级", details.tv_04.getText().toString());
        TestUtil.waitUntil(() -> count(details.rv_02) == 1);
        // With a review present, the no-reviews line tv_11 stays hidden.
        assertEquals(View.GONE, details.tv_11.getVisibility());
    }

    @Test
    public void detailsToolbarFollowsTheSpotsControlFlagsAndReviewsEndWithAToast() throws Exception {
        ScenicSpotDetailsActivity4 details = details(new Intent(RuntimeEnvironment.getApplication(), ScenicSpotDetailsActivity4.class).putExtra("guid", "g2"));
        // isVideo is YES, so the video icon opens the video list for cyjcScenicId c2.
        tap(details.findViewById(R.id.tv_icon_14));
        Intent videos = nextStarted();
        assertEquals(ListVideActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("c2", videos.getStringExtra("uuid"));
        // isLive is NO, so the live icon starts nothing and only toasts 暂无数据.
        tap(details.findViewById(R.id.tv_icon_24));
        assertNull(nextStarted());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // the spot has no place: navigating opens nothing
        tap(details.findViewById(R.id.tv_icon_23));
        assertNull(nextStarted());

        TestUtil.waitUntil(() -> count(details.rv_02) == 1);
        tap(details.findViewById(R.id.bt_03));
        TestUtil.waitUntil(() -> "没有更多了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count(details.rv_02));

        // a spot with no review id shows the "no reviews" line
        ScenicSpotDetailsActivity4 other = details(new Intent(RuntimeEnvironment.getApplication(), ScenicSpotDetailsActivity4.class).putExtra("guid", "g1"));
        assertEquals(View.VISIBLE, other.tv_11.getVisibility());
        assertEquals(View.GONE, other.rv_02.getVisibility());
    }

    @Test
    public void flowListOpensTheTappedSpot() throws Exception {
        // The flow list is filled from index_getHotScenic, two spots; row 1 is the one with uuid
        // u2.
        ScenicSpotFlowListActivity flow = Robolectric.buildActivity(ScenicSpotFlowListActivity.class).setup().get();
        View grid = flow.findViewById(R.id.rv_01);
        TestUtil.waitUntil(() -> count(grid) == 2);
        tap(row((RecyclerView) grid, 1).findViewById(R.id.rl_01));
        Intent intent = nextStarted();
        assertEquals(ScenicSpotDetailsActivity2.class.getName(), intent.getComponent().getClassName());

        ScenicSpotDetailsActivity2 details = Robolectric.buildActivity(ScenicSpotDetailsActivity2.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tv_02);
        TestUtil.waitUntil(() -> name.getText().length() > 0);
        assertEquals("景点2", name.getText().toString());
        // 80人 is the realtimenum of the tapped row u2, while the name 景点2 comes from the spot data
        // found under that uuid.
        assertEquals("80人", ((TextView) details.findViewById(R.id.tv_08)).getText().toString());
        assertChildSpot(details, "二号子景点");
    }

    @Test
    public void playScreensOpenTheSpotTheyShow() throws Exception {
        // Waiting until tv_04 has text makes sure the spots have arrived before the tap.
        ScenicSpotActivity play = Robolectric.buildActivity(ScenicSpotActivity.class).setup().get();
        TextView second = play.findViewById(R.id.tv_04);
        TestUtil.waitUntil(() -> second.getText().length() > 0);
        // iv_02 opens the details of spot 2, which then list its single child spot.
        tap(play.findViewById(R.id.iv_02));
        assertChildSpot(assertSpot(nextStarted(), "景点2"), "二号子景点");

        // tv_01 opens the full list of spots, which shows all three rows.
        tap(play.findViewById(R.id.tv_01));
        Intent intent = nextStarted();
        assertEquals(ListScenicSpotActivity.class.getName(), intent.getComponent().getClassName());
        ListScenicSpotActivity list = Robolectric.buildActivity(ListScenicSpotActivity.class, intent).setup().get();
        RecyclerView grid = list.findViewById(R.id.rv_01);
        TestUtil.waitUntil(() -> count(grid) == 3);
        // Row 2 is spot 3, whose details must list 三号子景点.
        tap(row(grid, 2).findViewById(R.id.iv_01));
        assertChildSpot(assertSpot(nextStarted(), "景点3"), "三号子景点");
    }

    /** The details list the child spots of the spot they show. */
    private void assertChildSpot(Activity details, String name) throws Exception {
        // Waits for a first row, then asks for exactly one, so a list holding other spots'
        // children fails.
        RecyclerView children = details.findViewById(R.id.rv_01);
        TestUtil.waitUntil(() -> count(children) > 0);
        assertEquals(1, count(children));
        assertEquals(name, text(row(children, 0), R.id.titleID));
    }

    /**
     * Checks that the intent opens ScenicSpotDetailsActivity, builds it and checks its name and
     * hours, returning the screen for the child-spot check.
     */
    private Activity assertSpot(Intent intent, String name) {
        assertEquals(ScenicSpotDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ScenicSpotDetailsActivity.class, intent).setup().get();
        assertEquals(name, ((TextView) details.findViewById(R.id.tv_02)).getText().toString());
        // The data's opening and closing times, joined by an em dash.
        assertEquals("08:00\u201417:30", ((TextView) details.findViewById(R.id.tv_05)).getText().toString());
        return details;
    }
}
