package com.velviro.ybsjygy.fragment;

import static com.velviro.ybsjygy.StandInSupport.freshPrefs;
import static com.velviro.ybsjygy.StandInSupport.PNG;
import static com.velviro.ybsjygy.StandInSupport.appClient;
import static com.velviro.ybsjygy.StandInSupport.data;
import static com.velviro.ybsjygy.StandInSupport.file;
import static com.velviro.ybsjygy.StandInSupport.nextStarted;
import static com.velviro.ybsjygy.StandInSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.activity.map.MapActivity11;
import com.velviro.ybsjygy.activity.scenic.ScenicSpotDetailsActivity4;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The guide, nearby and area tabs of the main screen, with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class MapTabsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Drops the static Prefs instance so the area code put below lands in this test's own
        // application preferences.
        freshPrefs();
        Path dir = tmp.getRoot().toPath();
        data(dir, "index_getHotScenic", "[{\"fileurl\":\"files/g.png\",\"scenicname\":\"坝上草原\",\"comfortdegree\":1.0,"
                + "\"realtimenum\":120,\"bestcapacity\":\"500\",\"maxcapacity\":1000,\"uuid\":\"u1\"}]");
        data(dir, "getnear", "[{\"scenic\":[{\"NAME\":\"天鹅湖\",\"address\":\"沽源县城北\",\"distance\":1234,\"id\":\"n1\","
                + "\"lat\":\"41.67\",\"lon\":\"115.68\",\"logo\":\"files/n.png\",\"phone\":\"1\"}],"
                + "\"hotel\":[],\"shopping\":[],\"entertainment\":[],\"foodshop\":[]}]");
        // The area of region 130724 holds two spots, ids 79 and 80, which become the area tab's
        // markers.
        data(dir, "getAreaList", "[{\"region\":\"130724\",\"mapUrl\":\"files/map.png\",\"acontent\":\"坝上风光\",\"audioUrl\":\"files/a.mp3\","
                + "\"alogo\":\"files/logo.png\",\"leftTopLat\":\"41.7\",\"leftTopLng\":\"115.3\",\"rightBottomLat\":\"41.5\","
                + "\"rightBottomLng\":\"115.5\",\"scenicList\":[{\"id\":\"79\",\"videourl\":\"\",\"cname\":\"闪电河\","
                + "\"lat\":\"41.6\",\"lon\":\"115.4\"},{\"id\":\"80\",\"videourl\":\"\",\"cname\":\"五花草甸\",\"lat\":\"41.62\",\"lon\":\"115.42\"}]}]");
        file(dir, "map.png", PNG);
        api = ApiStandIn.start(dir);
        // Stored before the activity is built, so the screen's first requests already carry this
        // area.
        Prefs.getInstance().put("LoginKeys_areacode", "130724");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // nextStarted removes one started intent at each call, so looping until null empties the
        // queue.
        while (nextStarted() != null) {
            // nothing before the taps below
        }
    }

    @After
    public void tearDown() {
        freshPrefs();
        api.stop();
    }

    private void tab(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guideTabShowsTheHotSpots() {
        tab(R.id.rb_checked);
        RecyclerView grid = main.guideFragment.rv_01;
        until(() -> grid.getAdapter().getItemCount() == 1);
        // Measuring and laying out the grid creates its row views, so getChildAt below has a row
        // to read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        assertEquals("坝上草原", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_01)).getText().toString());
        // the ranking entry and 50 areas, also after coming back to the screen
        assertEquals(51, main.guideFragment.lv_01.getAdapter().getCount());
        // Pausing and resuming must leave the 51 entries as they are, with nothing added a second
        // time.
        controller.pause().resume();
        assertEquals(51, main.guideFragment.lv_01.getAdapter().getCount());
    }

    @Test
    public void nearbyTabMarksThePlacesAndARowOpensItsPlace() {
        tab(R.id.rb_nearby);
        NearByFragment nearby = main.nearByFragment;
        // The one scenic place in getnear gives one marker and one list row; both must be there
        // before the checks.
        until(() -> nearby.map.getMapScreenMarkers().size() == 1 && nearby.rv_01.getAdapter().getItemCount() == 1);
        Marker marker = nearby.map.getMapScreenMarkers().get(0);
        assertEquals("沽源县城北", marker.getTitle());
        // The marker takes the place's address as its title and its lat as its latitude.
        assertEquals(41.67, marker.getPosition().latitude, 1e-9);

        nearby.rv_01.measure(0, 0);
        nearby.rv_01.layout(0, 0, 1000, 1000);
        nearby.rv_01.getChildAt(0).performClick();
        Intent place = nextStarted();
        assertEquals(ScenicSpotDetailsActivity4.class.getName(), place.getComponent().getClassName());
        // The row opens the place's details with its id n1 as the guid extra.
        assertEquals("n1", place.getStringExtra("guid"));

        // a category without places keeps the camera where it is
        nearby.rg_01.findViewById(R.id.rb_02).performClick();
        assertEquals(41.67, nearby.map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void nearbyAsksAroundTheUserAndAnEmptyAnswerLeavesTheTabAsItIs() throws Exception {
        // A second server that answers every request with status 200 and an empty data list; the
        // http.proxyPort property below points the app's requests at it.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        server.start();
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // the main screen's calls so far keep their connections to the stand-in
        OkHttpClient client = appClient();
        until(() -> client.dispatcher().runningCallsCount() == 0);
        // Evicting the pooled connections makes the next calls open new ones, which pick up the
        // changed proxy port.
        client.connectionPool().evictAll();
        try {
            tab(R.id.rb_nearby);
            // Requests are taken until the getnear one arrives, skipping any other call the tab
            // makes; each take waits up to 10 seconds.
            RecordedRequest near = server.takeRequest(10, TimeUnit.SECONDS);
            while (!near.getRequestLine().contains("getnear")) {
                near = server.takeRequest(10, TimeUnit.SECONDS);
            }
            String form = near.getBody().readUtf8();
            // The form-encoded body must hold lon=115.4 and lat=41.6, and on failure the assertion
            // message prints the whole form.
            assertTrue(form, form.contains("lon=115.4") && form.contains("lat=41.6"));
            // The loading dialog closing shows that the empty answer has been handled.
            until(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, main.nearByFragment.rv_01.getAdapter().getItemCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void areaTabMarksItsSpotsAndAMarkOpensTheGuideMapAlsoAfterAReload() {
        tab(R.id.rb_area);
        AreaFragment area = main.areaFragment;
        until(() -> area.aMap.getMapScreenMarkers().size() == 2);
        assertEquals("坝上风光", area.tv_02.getText().toString());
        // Calls the fragment's marker listener directly with the first marker, spot 79.
        area.onMarkerClick(area.aMap.getMapScreenMarkers().get(0));
        Intent place = nextStarted();
        assertEquals(MapActivity11.class.getName(), place.getComponent().getClassName());
        assertEquals("79", place.getStringExtra("id"));

        // back from the guide map: the area list loads again
        controller.pause().resume();
        // After the reload four markers are on the map, two from each load, and the last one
        // belongs to spot 80.
        until(() -> area.aMap.getMapScreenMarkers().size() == 4);
        List<Marker> marks = area.aMap.getMapScreenMarkers();
        area.onMarkerClick(marks.get(marks.size() - 1));
        assertEquals("80", nextStarted().getStringExtra("id"));
    }
}
