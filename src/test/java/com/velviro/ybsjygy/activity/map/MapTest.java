/*
 * Checks the map screens against location and place-search answers that the test supplies through
 * the system properties amap.latitude, amap.longitude and amap.pois. The After method clears these
 * properties, so one test's places never reach the next. The first test follows the toilet search
 * screen from an empty search, through markers and the popup list, to a walking route drawn
 * between the user and a chosen toilet. The second test opens three plain map screens and checks
 * that each one centres on the same point and closes on back.
 */
package com.velviro.ybsjygy.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.activity.map.route.RouteOverlay;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @After
    public void forgetPlaces() {
        // Clears all three properties, including ones a test never set, so every later test starts
        // with no supplied places.
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.pois");
    }

    private static Marker marker(AMap map, String title) {
        // Returns the first screen marker with the given title, and fails the test when no marker
        // has it.
        for (Marker marker : map.getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    @Test
    public void walkRouteGoesFromTheUserToTheChosenToiletAndIsDrawn() throws Exception {
        // no toilets nearby: the place panel stays hidden and the list is empty
        MapActivity9 none = Robolectric.buildActivity(MapActivity9.class).setup().get();
        TestUtil.idle();
        assertEquals(View.GONE, none.findViewById(R.id.ll_01).getVisibility());
        none.findViewById(R.id.bt_01).performClick();
        assertEquals(0, ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listView)).getAdapter().getCount());

        System.setProperty("amap.latitude", "41.600");
        System.setProperty("amap.longitude", "115.400");
        // Each entry is latitude, longitude, name and one more text field, joined by commas. The
        // two toilets close to the user are expected to be found, and the one at 41.700, 115.500
        // left out, which gives the toast's count of 2.
        System.setProperty("amap.pois", "41.601,115.400,一号厕所,东门;41.603,115.401,二号厕所,西门;41.700,115.500,远处厕所,城外");
        MapActivity9 screen = Robolectric.buildActivity(MapActivity9.class).setup().get();
        TestUtil.idle();
        assertEquals("搜索到附近2个厕所信息", ShadowToast.getTextOfLatestToast());
        assertEquals("一号厕所", ((TextView) screen.findViewById(R.id.tv_01)).getText().toString());
        // both location fixes searched: one marker a toilet, and the last one opens its place
        assertEquals(2, screen.markers.size());
        // The marker at index 1 opens the second toilet.
        screen.onMarkerClick(screen.markers.get(1));
        assertEquals("二号厕所", ((TextView) screen.findViewById(R.id.tv_01)).getText().toString());
        screen.onMarkerClick(screen.markers.get(0));

        // the list: "walk there" on the second toilet
        screen.findViewById(R.id.bt_01).performClick();
        TestUtil.idle();
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // getView builds row 1, the second toilet, directly, so its bt_01 can be tapped without
        // laying out the list.
        list.getAdapter().getView(1, null, list).findViewById(R.id.bt_01).performClick();
        TestUtil.idle();
        assertEquals("二号厕所", ((TextView) screen.findViewById(R.id.tv_01)).getText().toString());

        AMap map = ((MapView) screen.findViewById(R.id.map)).getMap();
        // The route's end markers are titled 起点 and 终点. The start must sit at the user's location
        // and the end at the second toilet's coordinates.
        LatLng start = marker(map, "起点").getPosition();
        LatLng end = marker(map, "终点").getPosition();
        assertEquals(41.600, start.latitude, 1e-9);
        assertEquals(115.400, start.longitude, 1e-9);
        assertEquals(41.603, end.latitude, 1e-9);
        assertEquals(115.401, end.longitude, 1e-9);
        // polylines is a private field of RouteOverlay, so reflection reads the drawn lines.
        // Exactly one line is expected, running from the start latitude to the end latitude.
        Field lines = RouteOverlay.class.getDeclaredField("polylines");
        lines.setAccessible(true);
        List<Polyline> drawn = (List<Polyline>) lines.get(screen.walkRouteOverlay);
        assertEquals(1, drawn.size());
        List<LatLng> points = drawn.get(0).getPoints();
        assertEquals(Arrays.asList(start.latitude, end.latitude), Arrays.asList(points.get(0).latitude, points.get(points.size() - 1).latitude));
    }

    @Test
    public void plainMapsOpenOnTheUserAndCloseOnBack() {
        // The three plain map classes share the MapActivity base, so one loop checks them all.
        // With no location properties set, each is expected to centre on 41.6, 115.4.
        for (Class<? extends MapActivity> type : Arrays.asList(MapActivity.class, MapActivity3.class, MapActivity5.class)) {
            MapActivity screen = Robolectric.buildActivity(type).setup().get();
            LatLng centre = ((MapView) screen.findViewById(R.id.map)).getMap().getCameraPosition().target;
            assertEquals(41.6, centre.latitude, 1e-9);
            assertEquals(115.4, centre.longitude, 1e-9);
            screen.findViewById(R.id.iv_back).performClick();
            TestUtil.idle();
            assertTrue(screen.isFinishing());
        }
    }
}
