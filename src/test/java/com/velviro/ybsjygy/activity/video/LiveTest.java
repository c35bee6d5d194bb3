package com.velviro.ybsjygy.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.activity.Voice.VoiceTest;
import com.velviro.ybsjygy.activity.scenic.VideoScenucSpotListActivity;
import com.velviro.ybsjygy.fragment.ServiceFragment;
import com.velviro.ybsjygy.stub.ApiStandIn;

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

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * The first channel's vpath. setUp writes a file at live/gate.mp4 so the player can prepare
     * this channel, while the other channels point at paths with no file.
     */
    static final String CHANNEL = "http://203.0.113.10:9100/live/gate.mp4";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // Routes HTTPS connections that follow the JVM proxy settings to port 9 on the local
        // machine instead of outside hosts, for the whole JVM.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        Path data = folder.getRoot().toPath();
        Files.write(data.resolve("getScenicLiveTv.json"), ("[{\"id\":\"l1\",\"sid\":\"sc1\",\"scenicid\":\"sc1\",\"name\":\"南门直播\",\"vpath\":\"" + CHANNEL
                + "\",\"zannum\":\"1\",\"readnum\":\"10\"},{\"id\":\"l2\",\"sid\":\"sc2\",\"scenicid\":\"sc2\",\"name\":\"湖边\",\"vpath\":\"x\"},"
                + "{\"id\":\"l3\",\"sid\":\"sc1\",\"scenicid\":\"sc1\",\"name\":\"北门\",\"vpath\":\"y\"}]").getBytes("UTF-8"));
        Files.write(data.resolve("getScenicLiveTvList.json"), "[{\"id\":\"sc1\",\"cname\":\"金山岭\",\"addr\":\"滦平\",\"grade\":\"4\"}]".getBytes("UTF-8"));
        // Writes the same header-only file VideoTest uses, at the path the CHANNEL url ends with.
        VideoTest.writeVideo(data, "live/gate.mp4");
        api = VoiceTest.standIn(data);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Taps the row's image and returns the next activity the host started, or null if it started
     * none; callers read the url, title and id extras from it.
     */
    static Intent opened(View row, android.app.Activity host) {
        row.findViewById(R.id.imgID).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void liveListOpensAChannelThatPlaysAndCountsLikes() throws Exception {
        ListLiveVideoActivity list = Robolectric.buildActivity(ListLiveVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListLiveVideoActivity.class).putExtra("sid", "sc1")).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_01);
        // Rows load asynchronously. 2 is the count of channels with sid sc1 (l1 and l3), so l2 of
        // sc2 is filtered out.
        TestUtil.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        Intent intent = opened(VoiceTest.row(rows, 0), list);
        assertEquals(VideoLiveActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(CHANNEL, intent.getStringExtra("url"));
        assertEquals("南门直播", intent.getStringExtra("title"));

        VideoLiveActivity live = Robolectric.buildActivity(VideoLiveActivity.class, intent).setup().get();
        // player.x turns true once the player is prepared, and the play-count and like checks wait
        // for it.
        TestUtil.waitUntil(() -> live.player.x);
        Map<String, Object> channel = api.records("getScenicLiveTv").get(0);
        // Playing adds one view to readnum 10, giving 11 in the 人已观看 label.
        TestUtil.waitUntil(() -> live.tv_02.getText().toString().equals("11人已观看"));
        assertEquals("1", live.rb_01.getText().toString());
        live.rb_01.performClick();
        TestUtil.waitUntil(() -> live.rb_01.getText().toString().equals("2"));
        live.rb_01.performClick();
        // Each tap adds one like to zannum 1, going 1 → 2 → 3, and the stored record follows.
        TestUtil.waitUntil(() -> live.rb_01.getText().toString().equals("3"));
        assertEquals("3", channel.get("zannum"));
        // The player screen also lists the sc1 channels, the same two as the list.
        assertEquals(2, live.rv_01.getAdapter().getItemCount());
    }

    @Test
    public void liveSpotsOpenTheSpotsChannelsWhichTheSearchFilters() throws Exception {
        VideoScenucSpotListActivity spots = Robolectric.buildActivity(VideoScenucSpotListActivity.class).setup().get();
        RecyclerView rows = spots.findViewById(R.id.rv_01);
        TestUtil.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        View spot = VoiceTest.row(rows, 0);
        assertEquals("金山岭", ((TextView) spot.findViewById(R.id.tv_01)).getText().toString());
        // Grade 4 is shown as four A letters.
        assertEquals("AAAA", ((TextView) spot.findViewById(R.id.tv_04)).getText().toString());
        spot.findViewById(R.id.view_01).performClick();
        Intent intent = shadowOf(spots).getNextStartedActivity();
        assertEquals(ListLiveVideoHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sc1", intent.getStringExtra("sid"));

        ListLiveVideoHomeActivity channels = Robolectric.buildActivity(ListLiveVideoHomeActivity.class, intent).setup().get();
        RecyclerView list = channels.findViewById(R.id.rv_01);
        TestUtil.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // tv_01 shows the first channel's readnum, 10.
        assertEquals("10", ((TextView) VoiceTest.row(list, 0).findViewById(R.id.tv_01)).getText().toString());
        ((EditText) channels.findViewById(R.id.et_01)).setText("北门");
        // Typing 北门 leaves only channel l3 of the two for sc1.
        TestUtil.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("北门", ((TextView) VoiceTest.row(list, 0).findViewById(R.id.titleID)).getText().toString());
    }

    @Test
    public void serviceTabListsTheChannels() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceFragment tab = new ServiceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rows = tab.getView().findViewById(R.id.rv_01);
        // The service tab lists all three channels in file order, not just those of one spot.
        TestUtil.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("湖边", ((TextView) VoiceTest.row(rows, 1).findViewById(R.id.titleID)).getText().toString());
        Intent intent = opened(VoiceTest.row(rows, 0), host);
        assertEquals(CHANNEL, intent.getStringExtra("url"));
        // The id extra carries the channel id l1, not the spot id.
        assertEquals("l1", intent.getStringExtra("id"));
    }
}
