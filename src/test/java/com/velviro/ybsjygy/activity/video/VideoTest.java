package com.velviro.ybsjygy.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amasz.library.entrance.MediaPlayer;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.activity.Voice.VoiceTest;
import com.velviro.ybsjygy.stub.ApiStandIn;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public ApiStandIn api;
    Path data;

    /** An MP4 header of a 5 s video, all the player needs to be prepared. */
    public static void writeVideo(Path data, String path) throws Exception {
        // Builds a 24-byte mvhd box: size 24, the type, version and flags 0, creation and
        // modification times 0, and a timescale of 1000 units per second.
        ByteBuffer mvhd = ByteBuffer.allocate(24).putInt(24).put("mvhd".getBytes("US-ASCII")).putInt(0).putInt(0).putInt(0).putInt(1000);
        Path file = data.resolve("files").resolve(path);
        Files.createDirectories(file.getParent());
        // Appends duration 5000, which at timescale 1000 gives the 5 s. The file lands under the
        // files folder of the data directory, and any missing parent folders are created first.
        Files.write(file, ByteBuffer.allocate(28).put(mvhd.array()).putInt(5000).array());
    }

    @Before
    public void setUp() throws Exception {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        data = folder.getRoot().toPath();
        // Only v1 has sid sc1 and a url whose file exists; v2 belongs to sc2, so the sc1 list
        // shows one row.
        Files.write(data.resolve("getScenicVideo.json"), ("[{\"guid\":\"v1\",\"sid\":\"sc1\",\"url\":\"http://203.0.113.10:9100/video/falls.mp4\",\"sname\":\"瀑布\","
                + "\"duration\":5,\"zannum\":\"2\",\"readnum\":\"7\"},{\"guid\":\"v2\",\"sid\":\"sc2\",\"sname\":\"other.mp4\"}]").getBytes("UTF-8"));
        writeVideo(data, "video/falls.mp4");
        api = VoiceTest.standIn(data);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void videoListPlaysTheTappedVideoAndEachLikeRaisesTheCount() throws Exception {
        ListVideActivity screen = Robolectric.buildActivity(ListVideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListVideActivity.class).putExtra("uuid", "sc1")).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_01);
        // Rows arrive asynchronously, hence the wait; the one row is v1.
        TestUtil.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("瀑布", ((TextView) VoiceTest.row(rows, 0).findViewById(R.id.titleID)).getText().toString());
        VoiceTest.row(rows, 0).findViewById(R.id.imgID).performClick();
        MediaPlayer player = screen.findViewById(R.id.view_super_player);
        // Tapping the image opens the player panel rl_01 at once, before the player is prepared.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_01).getVisibility());
        TestUtil.waitUntil(() -> player.x);
        Map<String, Object> video = api.records("getScenicVideo").get(0);
        TextView reads = screen.tv_02;
        TestUtil.waitUntil(() -> "8".equals(video.get("readnum")) && reads.getText().toString().equals("8"));

        TextView like = screen.rb_01;
        like.performClick();
        TestUtil.waitUntil(() -> like.getText().toString().equals("3"));
        like.performClick();
        // Each tap adds one to zannum 2, going 2 → 3 → 4.
        TestUtil.waitUntil(() -> like.getText().toString().equals("4"));
        assertEquals("4", video.get("zannum"));

        screen.findViewById(R.id.iv_02).performClick();
        // iv_02 closes the panel; idling the main looper runs the queued UI work before the
        // visibility check.
        TestUtil.idle();
        assertEquals(View.GONE, screen.findViewById(R.id.rl_01).getVisibility());
        // The row shows the like count reached in the player, 4, not the 2 it was loaded with.
        assertEquals("4", ((TextView) VoiceTest.row(rows, 0).findViewById(R.id.tv_02)).getText().toString());
    }

    @Test
    public void introVideoReturnsWhereItWasClosedOrFailure() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeVideoActivity.class)
                .putExtra("url", "http://203.0.113.10:9100/video/falls.mp4").putExtra("title", "三河之源").putExtra("currentPosition", 3000);
        ActivityController<HomeVideoActivity> controller = Robolectric.buildActivity(HomeVideoActivity.class, intent).setup();
        HomeVideoActivity screen = controller.get();
        TestUtil.waitUntil(() -> screen.player.x);
        screen.player.findViewById(R.id.app_video_finish).performClick();
        assertEquals(1000, shadowOf(screen).getResultCode());
        // Closing returns result code 1000 with the position played to, which the test expects at
        // or past the 3000 start.
        assertTrue(shadowOf(screen).getResultIntent().getIntExtra("currentPosition", 0) >= 3000);

        HomeVideoActivity failing = Robolectric.buildActivity(HomeVideoActivity.class,
                new Intent(intent).putExtra("url", "http://203.0.113.10:9100/video/none.mp4")).setup().get();
        TestUtil.waitUntil(failing::isFinishing);
        // A failed play ends the screen with result code 1001 instead of 1000.
        assertEquals(1001, shadowOf(failing).getResultCode());
    }

    @Test
    public void demoPlayerShowsItsRows() {
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertEquals(5, ((RecyclerView) screen.findViewById(R.id.rv_01)).getAdapter().getItemCount());
        assertTrue(screen.player != null);
        assertTrue(Robolectric.buildActivity(VideoActivity2.class).setup().get().player != null);
    }
}
