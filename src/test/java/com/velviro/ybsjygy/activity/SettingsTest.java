/*
 * Tests the settings screen, whose rows clear the cache and open the About and support screens,
 * and UpdateVersionActivity, which compares the version record served by ApiStandIn with the app's
 * own version. In the second test one running server answers both checks; the record is edited in
 * place between them, so the second check sees a newer version code.
 */
package com.velviro.ybsjygy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.stub.ApiStandIn;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clearingTheCacheEmptiesItAndTheRowsOpenAboutAndSupport() throws Exception {
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // The file sits in a subfolder, and afterwards the cache directory must have no entries at
        // all, so clearing also removes folders.
        File cached = new File(settings.getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        settings.findViewById(R.id.ll_01).performClick();
        assertEquals(0, settings.getCacheDir().listFiles().length);
        // The success toast appears only after a delay, so the looper is advanced three seconds
        // before the check.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("清理缓存成功！", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.ll_02).performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Idling between taps lets the posted re-enable of click debouncing run, so the next row's
        // tap is not swallowed.
        TestUtil.idle();
        settings.findViewById(R.id.ll_03).performClick();
        TestUtil.idle();
        assertEquals(TechnicalSupportActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version name is shown with a leading space.
        assertEquals(" 版本号：1.0", ((TextView) about.findViewById(R.id.tv_01)).getText().toString());
        TechnicalSupportActivity support = Robolectric.buildActivity(TechnicalSupportActivity.class).setup().get();
        assertTrue(((TextView) support.findViewById(R.id.tv_01)).getText().toString().contains("旅游和住建"));
    }

    /**
     * Each call builds a fresh screen and taps bt_01, which starts one version request.
     */
    private static void checkVersion() {
        UpdateVersionActivity screen = Robolectric.buildActivity(UpdateVersionActivity.class).setup().get();
        screen.findViewById(R.id.bt_01).performClick();
    }

    @Test
    public void versionCheckSaysLatestForTheSameVersionAndUpdatesToANewerOne() throws Exception {
        Path data = folder.newFolder("data").toPath();
        Files.createDirectories(data.resolve("files"));
        // The four-byte file stands in for the download; its length is used below to detect a
        // finished download.
        Files.write(data.resolve("files/app.apk"), new byte[]{'P', 'K', 3, 4});
        // Version code 1 is treated as the installed version, so the first check must report the
        // app as up to date and show no dialog.
        Files.write(data.resolve("version.json"), ("[{\"versioncode\":\"1\",\"versionname\":\"2.0\",\"content\":\"修复问题\","
                + "\"appurl\":\"app.apk\",\"isupdate\":\"NO\"}]").getBytes("UTF-8"));
        ApiStandIn api = ApiStandIn.start(data);
        try {
            checkVersion();
            TestUtil.waitUntil(() -> "您已经是最新版本了！".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

            // Editing the served record in place raises the code to 2, so the next check finds a
            // newer version.
            api.records("version").get(0).put("versioncode", "2");
            checkVersion();
            TestUtil.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The positive button starts downloading appurl, which is written into AppUpdate on
            // external storage.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            File apk = new File(Environment.getExternalStorageDirectory() + "/AppUpdate", "_ybsjy.apk");
            // The download is done once the saved file reaches the served file's four bytes.
            TestUtil.waitUntil(() -> apk.length() == 4);
        } finally {
            api.stop();
        }
    }
}
