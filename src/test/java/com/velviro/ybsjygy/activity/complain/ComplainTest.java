package com.velviro.ybsjygy.activity.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.fragment.ComplainFragment;
import com.velviro.ybsjygy.stub.ApiStandIn;
import com.velviro.ybsjygy.util.MediaHelper;
import com.velviro.ybsjygy.util.Prefs;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplainTest {
    /**
     * A fresh folder for each test, so stored uploads and data don't carry over from one test to
     * the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Path data;
    private ApiStandIn api;

    @Before
    public void start() throws Exception {
        // The server reads from and writes into this folder. Uploaded files are later looked up
        // under its files subfolder.
        data = folder.newFolder("data").toPath();
        api = ApiStandIn.start(data);
    }

    @After
    public void stop() {
        api.stop();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the looper after the tap makes sure work posted by the click handler has
        // finished before the caller asserts.
        TestUtil.idle();
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        // Moves the cursor to the end of the text, where typing would leave it.
        field.setSelection(text.length());
    }

    /** The user taps the picture button, "从相册选择", and picks the file in the gallery. */
    private void pickPicture(Activity form, String name) throws Exception {
        File file = folder.newFile(name);
        // A blank 300 by 200 PNG gives the upload real, non-empty image content.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file);
        click(form, R.id.iv_01);
        // In the popup that iv_01 opens, tv_01 is the album choice.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_01).performClick();
        // The form must have asked for a result with ACTION_PICK. The result sent below returns
        // the file's URI as if the gallery had chosen it.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void complaintWithTwoPicturesReachesTheServerAndTheList() throws Exception {
        // the complain tab opens the form
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be clicked on the very next
        // line.
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ComplainFragment()).commitNow();
        tab.findViewById(R.id.rl_01).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlineComplainActivity.class.getName(), opened.getComponent().getClassName());

        OnlineComplainActivity form = Robolectric.buildActivity(OnlineComplainActivity.class, opened).setup().get();
        type(form, R.id.et_02, "景区门票");
        type(form, R.id.et_01, "排队一小时");
        type(form, R.id.et_03, "张三");
        type(form, R.id.et_04, "13800000000");
        // 5/500 counts the five characters of the reason 排队一小时 typed into et_01, against a limit
        // of 500.
        assertEquals("5/500", ((TextView) form.findViewById(R.id.tv_01)).getText().toString());
        pickPicture(form, "a.png");
        pickPicture(form, "b.png");
        // Two chosen pictures yield three adapter items, so the grid holds one item beyond the
        // pictures.
        assertEquals(3, ((RecyclerView) form.findViewById(R.id.rv_01)).getAdapter().getItemCount());
        click(form, R.id.bt_01);
        // Submission runs asynchronously. The form closes itself once it succeeds, so the wait
        // ends only after that has happened.
        TestUtil.waitUntil(form::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> complaint = api.records("getControlList").get(0);
        assertEquals("景区门票", complaint.get("ctype"));
        assertEquals("排队一小时", complaint.get("creason"));
        assertEquals("张三", complaint.get("lineuser"));
        assertEquals("13800000000", complaint.get("linemobile"));
        assertEquals("1", complaint.get("userid"));
        // cimages holds the stored names of the uploads, separated by commas. Each name must point
        // to a non-empty file under the data folder's files directory.
        String[] images = ((String) complaint.get("cimages")).split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            assertTrue(Files.size(data.resolve("files").resolve(image)) > 0);
        }

        // the user's complaint list shows it, with its two pictures
        ComplainListActivity list = Robolectric.buildActivity(ComplainListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_01);
        // The list loads asynchronously. Once it has one item, measuring and laying it out at 1080
        // by 1920 creates the row views, so getChildAt can return a row.
        TestUtil.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        assertEquals("景区门票", ((TextView) row.findViewById(R.id.tv_01)).getText().toString());
        // Each row has its own nested list holding that complaint's pictures.
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.rv_01)).getAdapter().getItemCount());
    }

    @Test
    public void emptyTitleOrReasonIsRefused() {
        OnlineComplainActivity form = Robolectric.buildActivity(OnlineComplainActivity.class).setup().get();
        // With every field empty the first message asks for the target. Once the target is filled,
        // the message moves on to the reason, so the fields are checked in that order.
        click(form, R.id.bt_01);
        assertEquals("请输入投诉对象", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_02, "景区门票");
        click(form, R.id.bt_01);
        assertEquals("请输入投诉原因", ShadowToast.getTextOfLatestToast());

        Prefs.getInstance().put("LoginKeys_areacode", "130825");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        click(feedback, R.id.bt_01);
        assertEquals("请输入投诉标题", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_01, "建议");
        click(feedback, R.id.bt_01);
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        // Neither refused form may have sent anything to the server.
        assertTrue(api.records("getControlList").isEmpty());
        assertTrue(api.records("upFeedback").isEmpty());
    }

    @Test
    public void feedbackWithAnEmojiIsSentAndTheScreenCloses() throws Exception {
        Prefs.getInstance().put("LoginKeys_areacode", "130825");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(feedback, R.id.et_01, "建议");
        type(feedback, R.id.et_02, "多设座椅");
        // iv_01 shows the emoji board. The fifth key, tapped below, appends its emoji to the typed
        // text.
        click(feedback, R.id.iv_01);
        android.view.ViewGroup board = feedback.findViewById(R.id.input_emoji_board);
        assertEquals(View.VISIBLE, board.getVisibility());
        board.getChildAt(4).performClick();
        // the picture popup's album item opens the gallery
        click(feedback, R.id.iv_02);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_01).performClick();
        // Only the gallery request is checked here. No result is returned, so the feedback is sent
        // without a picture.
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaHelper.REQUEST_PICK_IMAGE, pick.requestCode);
        click(feedback, R.id.bt_01);
        TestUtil.waitUntil(feedback::isFinishing);
        // The sent cons joins the title 建议, the content 多设座椅 and the chosen emoji, in that order.
        assertEquals("建议多设座椅👍", api.records("upFeedback").get(0).get("cons"));
    }
}
