/*
 * Checks the mine tab of MainActivity for a logged-in user: it shows the stored login name, and
 * each of four entries starts its own screen. Preferences are reset before and after the test so
 * the login flags set here do not carry into other tests.
 */
package com.velviro.ybsjygy.fragment;

import static com.velviro.ybsjygy.StandInSupport.freshPrefs;
import static com.velviro.ybsjygy.StandInSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.MainActivity;
import com.velviro.ybsjygy.activity.SetUpActivity;
import com.velviro.ybsjygy.activity.UpdateVersionActivity;
import com.velviro.ybsjygy.activity.complain.ComplainListActivity;
import com.velviro.ybsjygy.activity.complain.FeedBackActivity;
import com.velviro.ybsjygy.util.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        freshPrefs();
    }

    @After
    public void tearDown() {
        freshPrefs();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // These two keys mark the user as logged in and supply the name shown in tv_01.
        Prefs.getInstance().put("LoginKeys_alreadyLogin", true);
        Prefs.getInstance().put("LoginKeys_login_name", "u100");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_member2).performClick();
        // The tab switch and fragment work are queued on the main looper, so it is idled before
        // mineFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = main.mineFragment;
        assertEquals("u100", mine.tv_01.getText().toString());
        // Drains every activity started while MainActivity set up, so each nextStarted below
        // returns the screen of the entry just tapped.
        while (nextStarted() != null) {
            // only the entries' screens below
        }
        int[] entries = {R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05};
        Class<?>[] screens = {ComplainListActivity.class, FeedBackActivity.class, SetUpActivity.class, UpdateVersionActivity.class};
        // entries and screens pair up by index, for example tv_02 with ComplainListActivity and
        // tv_05 with UpdateVersionActivity.
        for (int i = 0; i < entries.length; i++) {
            mine.getView().findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
