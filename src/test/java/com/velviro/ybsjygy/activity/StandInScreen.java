package com.velviro.ybsjygy.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velviro.ybsjygy.StandInSupport;
import com.velviro.ybsjygy.TestUtil;
import com.velviro.ybsjygy.stub.ApiStandIn;
import com.velviro.ybsjygy.util.Prefs;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.Dispatcher;

/** A screen tested against the API stand-in with the test's own data, the stored area code set. */
public abstract class StandInScreen {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected ApiStandIn api;

    protected void data(String collection, String json) throws Exception {
        Files.write(folder.getRoot().toPath().resolve(collection + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    protected void serve(String areacode) throws Exception {
        api = ApiStandIn.start(folder.getRoot().toPath());
        Prefs.getInstance().put("LoginKeys_areacode", areacode);
    }

    @After
    public void stop() {
        // lets a last tap's posted re-enable of ButterKnife's click debouncing run
        TestUtil.idle();
        if (api != null) {
            api.stop();
        }
    }

    /** Starts the screen as its caller does and waits until its requests are answered. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent == null ? new Intent() : intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Waits until the app's requests are answered and the loading dialog the screens show while
     * they run is gone (screens with two requests close their one dialog on the first answer).
     */
    protected static void settle() throws Exception {
        Dispatcher calls = StandInSupport.appClient().dispatcher();
        TestUtil.waitUntil(() -> calls.runningCallsCount() == 0
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        // the answers' callbacks posted just before the last look
        TestUtil.idle();
    }

    /** The text of view {@code textId} in each row of the list {@code listId}. */
    protected static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        TestUtil.idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    protected static View row(Activity activity, int listId, int position) {
        TestUtil.idle();
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
    }

    /** Taps a choice in the open popup's list {@code listId}. */
    protected static void pick(int listId, int position) {
        ListView list = popup().findViewById(listId);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    protected static View popup() {
        return latestPopup().getContentView();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
