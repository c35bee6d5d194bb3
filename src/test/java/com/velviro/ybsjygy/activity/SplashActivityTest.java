/*
 * Tests the splash start-up path: the agreement popup, four permission requests, the version
 * check, and the hand-off to MainActivity. setUp writes one JSON collection per API call and
 * starts ApiStandIn on them; tearDown stops it and clears preferences. agreeAndAllow drives the
 * popup and the permissions the same way for three of the tests. Each test then checks whether the
 * home screen, an update dialog, or nothing is started.
 */
package com.velviro.ybsjygy.activity;

import static com.velviro.ybsjygy.StandInSupport.freshPrefs;
import static com.velviro.ybsjygy.StandInSupport.awaitStarted;
import static com.velviro.ybsjygy.StandInSupport.data;
import static com.velviro.ybsjygy.StandInSupport.nextStarted;
import static com.velviro.ybsjygy.StandInSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.stub.ApiStandIn;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;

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
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;
    private Path dir;

    @Before
    public void setUp() throws Exception {
        freshPrefs();
        dir = tmp.getRoot().toPath();
        // The start-up call stores this area code, and the first test waits for that before going
        // on.
        data(dir, "getSystemParam", "[{\"areacode\":\"130724\",\"arealevel\":3}]");
        data(dir, "getweather", "[{\"cond_txt_d\":\"晴天\",\"tmp_max\":\"25\",\"tmp_min\":\"12\"}]");
        data(dir, "recommend_getScenicList", "[{\"slogo\":\"files/s.png\",\"sname\":\"白洋淀\",\"slevel\":\"5A\",\"guid\":\"s1\"}]");
        data(dir, "getHoteventList", "[{\"elogo\":\"files/e.png\",\"ename\":\"灯会\",\"eventdate\":\"2024-02-10\",\"guid\":\"e1\"}]");
        data(dir, "getLineList", "[{\"llogo\":\"files/l.png\",\"lname\":\"草原一日游\",\"ltype\":\"自驾\",\"playday\":\"1\",\"guid\":\"l1\",\"mc\":\"m1\"}]");
        api = ApiStandIn.start(dir);
    }

    @After
    public void tearDown() {
        freshPrefs();
        api.stop();
    }

    /**
     * A version code equal to the installed one leads on to the home screen. One higher makes the
     * splash show the update dialog instead.
     */
    private void version(int code) throws Exception {
        data(dir, "version", "[{\"versioncode\":\"" + code + "\",\"versionname\":\"9.9\",\"appurl\":\"files/app.apk\","
                + "\"isupdate\":\"NO\",\"content\":\"新的导览\"}]");
    }

    /** Agrees in the popup and allows the four permissions in the order the splash asks them. */
    private SplashActivity agreeAndAllow() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement popup appears only after a delay, so two seconds of looper time pass
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((CheckBox) popup.findViewById(R.id.cb_01)).setChecked(true);
        popup.findViewById(R.id.tv_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing must record that the first entry is over.
        assertEquals(false, (boolean) Prefs.getInstance().get("LoginKeys_FirstEntry", true));
        for (String permission : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE}) {
            // Each permission is asked alone and in this fixed order. The request is checked
            // before it is granted, so a change of order fails here.
            assertEquals(permission, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
            // the user allows it in the system's dialog
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
            // Robolectric runs the permission request as an activity for result. Feeding back
            // these extras makes the splash receive a granted result and move on to the next
            // request.
            shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        }
        // Each nextStarted call pops one queued intent, so this loop empties the queue and later
        // checks see only what starts afterwards.
        while (nextStarted() != null) {
            // the permission dialogs
        }
        return splash;
    }

    @Test
    public void firstRunReachesTheHomeTabWithItsData() throws Exception {
        // the app's start-up call, now that the stand-in answers it
        ((BaseApp) RuntimeEnvironment.getApplication()).onCreate();
        // The stored area code changes only once the asynchronous start-up answer has arrived.
        until(() -> "130724".equals(Prefs.getInstance().get("LoginKeys_areacode", "")));
        // An equal version code means no update, so the splash must go on to MainActivity.
        version(TimeUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        SplashActivity splash = agreeAndAllow();

        // awaitStarted waits for an intent that is started asynchronously after the version
        // answer.
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building the home screen from the exact intent the splash started reproduces what the
        // user would see.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TextView weather = activity.findViewById(R.id.tv_06);
        RecyclerView recommend = activity.findViewById(R.id.rv_01);
        RecyclerView lines = activity.findViewById(R.id.gridView3);
        // Weather, recommendations, events and routes arrive in separate answers, so all four are
        // polled together.
        until(() -> recommend.getAdapter().getItemCount() == 1 && lines.getAdapter().getItemCount() == 1
                && "晴天".equals(weather.getText().toString())
                && "灯会".equals(((TextView) activity.findViewById(R.id.tv_01)).getText().toString()));
        // The range is formatted as max℃ - min℃, giving 25℃ - 12℃ from tmp_max 25 and tmp_min 12.
        assertEquals("25℃ - 12℃", ((TextView) activity.findViewById(R.id.tv_07)).getText().toString());
        // A RecyclerView creates its child views only during layout, so without measure and layout
        // getChildAt(0) would be null.
        recommend.measure(0, 0);
        recommend.layout(0, 0, 1000, 1000);
        assertEquals("白洋淀", ((TextView) recommend.getChildAt(0).findViewById(R.id.tv_01)).getText().toString());
    }

    @Test
    public void aFailedVersionCheckStillOpensTheHomeScreen() {
        // With the server stopped, the version request fails. The splash must still open the home
        // screen rather than stay stuck.
        api.stop();
        SplashActivity splash = agreeAndAllow();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerVersionOpensTheUpdater() throws Exception {
        version(TimeUtils.getVersionCode(RuntimeEnvironment.getApplication()) + 1);
        SplashActivity splash = agreeAndAllow();

        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("新的导览", shadowOf(dialog).getMessage().toString());
        // While the update dialog shows, nothing has been started and the splash stays open.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void leavingTheAgreementClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Refusing finishes the splash before any permission is requested.
        assertEquals(null, shadowOf(splash).getLastRequestedPermission());
    }
}
