package com.velviro.ybsjygy.activity.map;

import static com.velviro.ybsjygy.StandInSupport.freshPrefs;
import static com.velviro.ybsjygy.StandInSupport.PNG;
import static com.velviro.ybsjygy.StandInSupport.data;
import static com.velviro.ybsjygy.StandInSupport.file;
import static com.velviro.ybsjygy.StandInSupport.nextStarted;
import static com.velviro.ybsjygy.StandInSupport.until;
import static com.velviro.ybsjygy.ListSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.activity.GuideListActivity;
import com.velviro.ybsjygy.stub.ApiStandIn;
import com.velviro.ybsjygy.util.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;

/** The guide list (home's guide-map entry) and the guide map it opens. */
@RunWith(RobolectricTestRunner.class)
public class GuideMapTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // Clears stored preferences, so the area code stored below is the only value set.
        freshPrefs();
        Path dir = tmp.getRoot().toPath();
        // Two scenic entries are served, yet the list is expected to settle on one row, whose tap
        // carries id 79.
        data(dir, "area_getScenicList", "[{\"id\":\"79\",\"name\":\"五花草甸\",\"intro_pic_id\":\"files/p.png\","
                + "\"short_intro\":\"夏季花海\",\"cate_names\":[{\"name\":\"草原\"}]},"
                + "{\"id\":\"12\",\"name\":\"别处\",\"intro_pic_id\":\"files/p.png\",\"short_intro\":\"\",\"cate_names\":[]}]");
        // One detail for id 79. It holds one spot at 41.6, 115.4 with the intro 看花海, one toilet at
        // 41.61, 115.41, and a two-node route between them. All of these lie inside the corner
        // bounds 41.7/115.3 and 41.5/115.5.
        data(dir, "getscenicdetail", "[{\"id\":\"79\",\"name\":\"五花草甸\",\"intro\":\"夏季花海\",\"intro_pic_id\":\"files/p.png\","
                + "\"audio_id\":\"files/a.mp3\",\"map_pic\":\"files/map.png\",\"left_top_lat\":\"41.7\",\"left_top_lng\":\"115.3\","
                + "\"right_bottom_lat\":\"41.5\",\"right_bottom_lng\":\"115.5\",\"zoom\":15,"
                + "\"spots\":[{\"bpots\":[{\"lat\":\"41.6\",\"lng\":\"115.4\",\"name\":\"观景台\",\"audio_key\":\"files/b.mp3\","
                + "\"icon_url\":\"files/i.png\",\"intro\":\"看花海\"}]}],"
                + "\"interest_points\":[{\"name\":\"厕所\",\"pois\":[{\"lat\":\"41.61\",\"lng\":\"115.41\",\"name\":\"厕所一\"}]}],"
                + "\"routes\":[{\"title\":\"环线\",\"nodes\":[{\"lat\":\"41.6\",\"lng\":\"115.4\"},{\"lat\":\"41.61\",\"lng\":\"115.41\"}]}]}]");
        // The map picture named in map_pic is written as a real PNG file so that it can be loaded.
        file(dir, "map.png", PNG);
        api = ApiStandIn.start(dir);
        Prefs.getInstance().put("LoginKeys_areacode", "130724");
    }

    @After
    public void tearDown() {
        freshPrefs();
        api.stop();
    }

    @Test
    public void aGuideRowOpensTheGuideMapWhoseMarksOpenTheirPlaces() {
        GuideListActivity list = Robolectric.buildActivity(GuideListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_01);
        // The list fills asynchronously. Laying it out at 1000 by 1000 creates the row view that
        // is clicked.
        until(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(MapActivity11.class.getName(), open.getComponent().getClassName());
        assertEquals("79", open.getStringExtra("id"));

        MapActivity11 map = Robolectric.buildActivity(MapActivity11.class, open).setup().get();
        AMap aMap = map.mapView.getMap();
        // Waits until the detail has produced exactly one screen marker and the header shows the
        // scenic name.
        until(() -> aMap.getMapScreenMarkers().size() == 1 && "五花草甸".equals(map.tv_01.getText().toString()));
        Marker spot = aMap.getMapScreenMarkers().get(0);
        // The spot marker is titled "1", not with the spot's name.
        assertEquals("1", spot.getTitle());

        // Tapping the marker replaces the header with the spot's own name and intro and hides that
        // marker.
        map.onMarkerClick(spot);
        assertEquals("观景台", map.tv_01.getText().toString());
        assertEquals("看花海", map.tv_02.getText().toString());
        assertFalse(spot.isVisible());
        // its sound can't be played here: the player is let go and the loading dialog closes
        assertNull(map.mediaPlayer);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the layers popup (图层): toilets only, then its close mark
        map.ll_03.performClick();
        TestUtil.idle();
        PopupWindow layers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        layers.getContentView().findViewById(R.id.rb_04).performClick();
        // rb_04 turns on the toilet layer, which adds a marker at the toilet's latitude of 41.61.
        assertTrue(aMap.getMapScreenMarkers().stream().anyMatch(mark -> mark.getPosition().latitude == 41.61));
        layers.getContentView().findViewById(R.id.iv_01).performClick();
        assertFalse(layers.isShowing());
    }

    @Test
    public void aGuideMapWithoutItsPlaceStillAnswersItsButtons() {
        // No served detail carries id 0, so the map has nothing to show. The back control and
        // ll_16 must still respond without finishing the screen.
        MapActivity11 map = Robolectric.buildActivity(MapActivity11.class, new Intent().putExtra("id", "0")).setup().get();
        TestUtil.idle();
        tap(map.ll_01);
        tap(map.findViewById(R.id.ll_16));
        assertFalse(map.isFinishing());
    }
}
