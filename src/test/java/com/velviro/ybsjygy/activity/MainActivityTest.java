/*
 * Robolectric tests of the main screen cover several behaviours: switching tabs between fragments,
 * the mine tab sending a logged-out user to login, a location fix reaching static app fields and
 * the home title, pressing back twice to exit, the fragment count after recreation, and an offline
 * start. Each test builds the screen through main(), which runs setup and then drains the main
 * looper so posted fragment work has finished before any assertion. Preferences are cleared before
 * and after each test. tearDown also resets the JVM-wide amap system properties and the static
 * BaseApp place, because both outlive a single test.
 */
package com.velviro.ybsjygy.activity;

import static com.velviro.ybsjygy.StandInSupport.freshPrefs;
import static com.velviro.ybsjygy.StandInSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.util.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Clearing preferences here means no stored value, such as the area code written by the
        // offline test, carries into the next test.
        freshPrefs();
    }

    @After
    public void tearDown() {
        freshPrefs();
        // System properties belong to the whole JVM, so the amap values set by the location test
        // would otherwise be read by any later screen in the same run.
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.city");
        // the app's place is static: later test classes start from the default place
        BaseApp.latitude = 41.6;
        BaseApp.longitude = 115.4;
    }

    private static MainActivity main() {
        // Once setup() has run onCreate through onResume, draining the looper runs anything those
        // callbacks posted, such as fragment transactions that are committed asynchronously.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void tab(MainActivity main, int id) {
        // The click checks the radio button, and the idle lets the resulting show or hide
        // transaction commit before the caller inspects fragment state.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSevenTabsSwitchTheirFragments() {
        MainActivity main = main();
        assertTrue(main.homeFragment.isVisible());
        // Five tabs are tapped in order, so the last one, rb_shoppingcar, is the tab left showing;
        // its fragment is complainFragment.
        int[] tabs = {R.id.rb_checked, R.id.rb_nearby, R.id.rb_area, R.id.rb_member, R.id.rb_shoppingcar};
        for (int id : tabs) {
            tab(main, id);
        }
        // The fragments of the four earlier tabs must still exist and report hidden, so switching
        // tabs hides fragments rather than removing them.
        Fragment[] shown = {main.guideFragment, main.nearByFragment, main.areaFragment, main.serviceFragment};
        for (Fragment fragment : shown) {
            assertTrue(fragment.isHidden());
        }
        assertTrue(main.complainFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());

        // logged out, the mine tab opens the login and the tab before it stays: complaints, then service
        tab(main, R.id.rb_member2);
        // nextStarted pops the next started intent, which must be the login screen rather than a
        // shown mine fragment.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The checked button stays on the previous tab, so the radio group does not remain on
        // rb_member2 while logged out.
        assertEquals(R.id.rb_shoppingcar, main.rg_main.getCheckedRadioButtonId());
        assertTrue(main.complainFragment.isVisible());
        tab(main, R.id.rb_member);
        tab(main, R.id.rb_member2);
        assertEquals(R.id.rb_member, main.rg_main.getCheckedRadioButtonId());
        assertTrue(main.serviceFragment.isVisible());
        // No mine fragment is ever created while logged out.
        assertEquals(null, main.mineFragment);
    }

    @Test
    public void locationReachesTheAppAndTheHomeTitleAlsoInARecreatedMainScreen() {
        // The first instance reads latitude 41.7 and longitude 115.6 from these properties.
        System.setProperty("amap.latitude", "41.7");
        System.setProperty("amap.longitude", "115.6");
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The first instance is fully destroyed before the second is built, so the values checked
        // below must come from the second instance's own fix.
        first.pause().stop().destroy();
        // Only latitude and city change, while longitude stays at 115.6. The expected values are
        // therefore 41.8, replacing 41.7, and an unchanged 115.6.
        System.setProperty("amap.latitude", "41.8");
        System.setProperty("amap.city", "张家口市");
        MainActivity main = main();
        assertEquals(41.8, BaseApp.latitude, 1e-9);
        assertEquals(115.6, BaseApp.longitude, 1e-9);
        // The static MainActivity.location must hold the newest fix, and its address must match
        // BaseApp.address.
        assertEquals(41.8, MainActivity.location.getLatitude(), 1e-9);
        assertEquals(MainActivity.location.getAddress(), BaseApp.address);
        // The city from the property must reach the home fragment of this recreated screen, not
        // only of the first instance.
        assertEquals("张家口市", main.homeFragment.tv_location_city_name.getText().toString());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = main();
        // The first press only shows the toast and leaves the screen open; the immediate second
        // press finishes it.
        main.onBackPressed();
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenKeepsOneFragmentATab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        tab(controller.get(), R.id.rb_checked);
        // recreate destroys the activity and builds a new one from saved state, and the fragment
        // manager restores the fragments that were attached.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        // After visiting the home and rb_checked tabs, exactly two fragments are expected, so the
        // new instance must reuse the restored fragments instead of adding another set on top of
        // them.
        assertEquals(2, fragments.size());
        assertEquals(1, fragments.stream().filter(Fragment::isVisible).count());
    }

    @Test
    public void offlineWithNothingCachedTheHomeTabStillOpens() {
        // Storing an area code lets the home tab build its requests, even though no data has been
        // cached for that area.
        Prefs.getInstance().put("LoginKeys_areacode", "130724");
        // With no active network info, the app's connectivity check sees the device as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity main = main();
        assertTrue(main.homeFragment.isVisible());
        // The home tab must still be shown, and the failure is reported only through this toast.
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
