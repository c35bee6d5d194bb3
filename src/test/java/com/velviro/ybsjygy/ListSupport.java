package com.velviro.ybsjygy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velviro.ybsjygy.stub.ApiStandIn;
import com.velviro.ybsjygy.util.Prefs;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Data for the API stand-in, list rows and started screens, for the food and scenic tests. */
public final class ListSupport {
    private ListSupport() {
    }

    /**
     * Starts the stand-in on the folder with the start-up call's area too (the app's start-up
     * request may reach it), and stores that area as the start-up call does.
     */
    public static ApiStandIn start(Path dir) throws IOException {
        data(dir, "getSystemParam", "[{'areacode':'130724','arealevel':3}]");
        ApiStandIn api = ApiStandIn.start(dir);
        // Only the code is stored, not the level. Tests that read the area need not wait for the
        // start-up answer.
        Prefs.getInstance().put("LoginKeys_areacode", "130724");
        return api;
    }

    /** Writes collection.json (a JSON array; ' stands for ") into the data folder. */
    public static void data(Path dir, String collection, String json) throws IOException {
        // Every single quote becomes a double one, so the data written can hold no apostrophe.
        Files.write(dir.resolve(collection + ".json"), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /** Lays the list out and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        // Exact specs of 1000 by 5000 px force a layout pass. Without one, findViewByPosition has
        // no views. A row past 5000 px is not laid out and comes back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a view and runs the main looper (a bound click is taken once until the looper runs). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A slow finger drag on the list as laid out: it settles (idle) where it is. */
    public static void drag(View view) {
        long t = SystemClock.uptimeMillis();
        // Down at y 300, a move of 40 px up over two seconds, then up at the same point. No
        // movement before the release means no fling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 500, 260, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 500, 260, 0));
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static int count(View list) {
        // Throws ClassCastException for a view that is not a RecyclerView.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
