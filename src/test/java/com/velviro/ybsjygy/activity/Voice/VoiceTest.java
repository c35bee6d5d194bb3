/*
 * Tests the voice guide screens. ListVoiceActivity3 lists guides matching a name and opens
 * VoiceDetailsActivity with the tapped guide's extras, whose play button toggles a MediaPlayer.
 * ListVoiceActivityT shows a player bar with the tapped guide's length. setUp serves two
 * getScenicAudio records and registers AUDIO with ShadowMediaPlayer. The static standIn and row
 * helpers are shared with PanoramaTest.
 */
package com.velviro.ybsjygy.activity.Voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.stub.ApiStandIn;
import com.velviro.ybsjygy.util.Prefs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    /**
     * The source the players are expected to be given; setUp registers it with the shadow player.
     */
    static final String AUDIO = "http://ra01.sycdn.kuwo.cn/resource/n3/32/56/3260586875.mp3";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The first record has an empty sid. The second has sid s1, the first record's sceid, and
        // is the one the details screen for s1 is expected to list.
        Files.write(data.resolve("getScenicAudio.json"), ("[{\"sceid\":\"s1\",\"sid\":\"\",\"name\":\"画册一\",\"sname\":\"画册一 瀑布\",\"logo\":\"a.png\",\"readnum\":\"5\",\"zannum\":\"2\"},"
                + "{\"sceid\":\"s2\",\"sid\":\"s1\",\"name\":\"讲解\",\"sname\":\"瀑布讲解\",\"logo\":\"b.png\",\"readnum\":\"1\",\"zannum\":\"0\"}]").getBytes("UTF-8"));
        api = standIn(data);
        // MediaInfo takes a duration of 65000 ms and a preparation delay of 0. The shadow player
        // needs a registered source to prepare, and the duration is what the player bar shows.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(65000, 0));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The stand-in on the test's data, which also answers the app's start-up with the area. */
    public static ApiStandIn standIn(Path data) throws Exception {
        // Every call writes the start-up answer and stores the same area code 130825, so requests
        // made with the stored code match the served area.
        Files.write(data.resolve("getSystemParam.json"), "[{\"areacode\":\"130825\",\"arealevel\":3}]".getBytes("UTF-8"));
        ApiStandIn api = ApiStandIn.start(data);
        Prefs.getInstance().put("LoginKeys_areacode", "130825");
        return api;
    }

    public static View row(RecyclerView list, int position) {
        // Laying the list out at 1000 by 2000 creates the holders for the visible positions.
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void guideListOpensAGuideWhosePlayButtonPlaysItsAudio() throws Exception {
        ListVoiceActivity3 list = Robolectric.buildActivity(ListVoiceActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), ListVoiceActivity3.class).putExtra("name", "画册一")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_01);
        // Only the record named 画册一 瀑布 is expected in the list.
        TestUtil.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        View first = row(rows, 0);
        assertEquals("画册一 瀑布", ((TextView) first.findViewById(R.id.titleID)).getText().toString());
        first.findViewById(R.id.imgID).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(VoiceDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The extras carry the tapped record's values: sceid s1 and readnum 5.
        assertEquals("s1", opened.getStringExtra("Sceid"));
        assertEquals("5", opened.getStringExtra("Readnum"));

        VoiceDetailsActivity details = Robolectric.buildActivity(VoiceDetailsActivity.class, opened).setup().get();
        RecyclerView audios = details.findViewById(R.id.rv_01);
        TestUtil.waitUntil(() -> audios.getAdapter().getItemCount() == 1);
        assertEquals("瀑布讲解", ((TextView) row(audios, 0).findViewById(R.id.titleID)).getText().toString());
        details.findViewById(R.id.iv_play_botton).performClick();
        TestUtil.idle();
        // The first tap sets AUDIO as the source and starts playback.
        assertEquals(DataSource.toDataSource(AUDIO), shadowOf(details.player).getDataSource());
        assertTrue(details.player.isPlaying());
        // A second tap on the same button pauses.
        details.findViewById(R.id.iv_play_botton).performClick();
        TestUtil.idle();
        assertTrue(!details.player.isPlaying());
    }

    @Test
    public void playerBarShowsTheLengthOfTheTappedGuide() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The length is expected as 01:05 only with UTC as the default time zone. The zone is
        // switched and then restored in finally because it is JVM-wide.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            ListVoiceActivityT screen = Robolectric.buildActivity(ListVoiceActivityT.class).setup().get();
            RecyclerView rows = screen.findViewById(R.id.rv_01);
            // The player bar stays hidden until a guide is tapped.
            assertEquals(View.GONE, screen.findViewById(R.id.rl_01).getVisibility());
            row(rows, 1).findViewById(R.id.imgID).performClick();
            TestUtil.idle();
            assertEquals(DataSource.toDataSource(AUDIO), shadowOf(screen.player).getDataSource());
            assertTrue(screen.player.isPlaying());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_01).getVisibility());
            // The registered duration of 65000 ms is 1 minute 5 seconds, shown as 01:05.
            assertEquals("01:05", ((TextView) screen.findViewById(R.id.tv_02)).getText().toString());
            screen.finish();
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
