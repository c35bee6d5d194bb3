/*
 * Runs the app interactively, with this code acting as the system around it. main starts
 * ApiStandIn and runs Session under JUnit so that Robolectric loads the app. Session keeps its own
 * stack of activity controllers. For each input line, act performs the command, settle runs the
 * main looper, pushes activities the app starts, pops finished ones and records requests aimed at
 * other apps, and print lists the visible windows' views by id and text. windows, views and find
 * all go through top, so they are only reached while the stack is non-empty.
 */
package com.velviro.ybsjygy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.velviro.ybsjygy.stub.ApiStandIn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric from its launcher as a phone would, with the API
 * stand-in on 127.0.0.1 serving a data folder. Arguments: DATA_FOLDER [activity class].
 * Reads one action a line on standard input and prints the screen after each:
 *   tap ID_OR_TEXT | row N [LIST_ID] | type ID TEXT | back | allow | deny | pick FILE | wait [SECONDS] | screen | shot FILE.png | quit
 */
public class Start {
    /**
     * The exit status is 0 only when the Session run passed, after any failure traces are printed.
     */
    public static void main(String[] args) throws Exception {
        // the session runs in Robolectric's class loader: it reads the activity from a property
        System.setProperty("start.activity", args.length > 1 ? args[1] : "com.velviro.ybsjygy.activity.SplashActivity");
        // Without arguments the data folder is stubs/data, relative to the working directory.
        ApiStandIn api = ApiStandIn.start(Paths.get(args.length > 0 ? args[0] : "stubs/data"));
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        api.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        /**
         * Controllers of the screens the session started, with the current one on top. The app's
         * own startActivity calls only record intents; settle turns them into controllers here.
         */
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        /**
         * The last intent the app sent outside its package, such as a permission dialog, camera or
         * picker. It is answered by allow, deny or pick and then cleared.
         */
        private Intent pendingRequest;

        @Test
        public void run() throws Exception {
            // the device's media player: every sound the app plays is prepared at once and lasts a minute
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
            startActivity(new Intent().setClassName("com.velviro.ybsjygy", System.getProperty("start.activity")));
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            settle();
            print();
            // Stops at end of input, at quit, or once the last activity has finished and been
            // popped.
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit") && !stack.isEmpty(); ) {
                // The line is split into at most three words so that type keeps the spaces in its
                // text. tap rejoins words two and three, so a two-word label still matches.
                String[] word = line.trim().split("\\s+", 3);
                try {
                    // A command that throws, for example on an unknown view, is printed and the
                    // session carries on.
                    act(word);
                } catch (RuntimeException e) {
                    System.out.println("! " + e);
                }
                settle();
                print();
            }
        }

        private Activity top() {
            return stack.peek().get();
        }

        private void act(String[] word) throws Exception {
            Activity activity = top();
            switch (word[0]) {
                case "tap":
                    View view = find(word.length > 2 ? word[1] + " " + word[2] : word[1]);
                    // A text label is often not clickable itself. Climbing to the nearest
                    // clickable ancestor reaches the row or button around it, and the climb stops
                    // at the window root if there is none.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                    break;
                case "row":
                    int n = Integer.parseInt(word[1]);
                    // Without a list id, the first RecyclerView or AbsListView in window order is
                    // used, which means the top-most window's list wins.
                    View list = word.length > 2 ? find(word[2]) : findList(views());
                    if (list instanceof RecyclerView) {
                        // a finger on the row lands on the row's view that listens (the adapters set it on the row or a child)
                        List<View> row = new ArrayList<>();
                        // Only rows that are laid out have a view holder, so a row off screen
                        // cannot be tapped this way.
                        collect(((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView, row);
                        // The row is walked depth-first, so the outermost view with a click
                        // listener is chosen. If no view has one, the row itself is clicked.
                        row.stream().filter(View::hasOnClickListeners).findFirst().orElse(row.get(0)).performClick();
                    } else {
                        AbsListView listView = (AbsListView) list;
                        // getChildAt counts only visible children, so the position is shifted by
                        // the first visible one. For example, position 7 with position 5 first on
                        // screen is child 2.
                        listView.performItemClick(listView.getChildAt(n - listView.getFirstVisiblePosition()), n, n);
                    }
                    break;
                case "type":
                    ((EditText) find(word[1])).setText(word.length > 2 ? word[2] : "");
                    break;
                case "back":
                    // the back key goes to the top-most window that takes keys (a dialog, a focusable popup), else to the activity
                    View keys = windows().stream().filter(w -> (((WindowManager.LayoutParams) w.getLayoutParams()).flags
                            & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0).findFirst().orElse(null);
                    // If no window takes keys, or the one that does is the activity's own decor,
                    // the activity handles back itself.
                    if (keys == null || keys == activity.getWindow().getDecorView()) {
                        activity.onBackPressed();
                    } else {
                        // A full press, down then up, is sent as a device would send it.
                        keys.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        keys.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    }
                    break;
                case "allow":
                case "deny":
                    // the system's permission dialog answers the request it was started with
                    String[] names = pendingRequest.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    // Allow grants the names in the shadow application and leaves each result at
                    // 0, which is PERMISSION_GRANTED. Deny fills every result with
                    // PERMISSION_DENIED.
                    int[] results = new int[names.length];
                    if (word[0].equals("allow")) {
                        shadowOf(activity.getApplication()).grantPermissions(names);
                    } else {
                        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                    }
                    answer(activity, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
                    break;
                case "pick":
                    File file = new File(word[1]);
                    // A camera request names its output file, so the chosen file is copied there.
                    // A gallery pick has no output and gets only the file's URI as data.
                    Uri output = pendingRequest.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                    if (output != null) {
                        Files.copy(file.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    answer(activity, new Intent().setData(Uri.fromFile(file)));
                    break;
                case "shot":
                    // the activity's window with its open popups and dialogs over it, each where it shows
                    View root = activity.getWindow().getDecorView();
                    // The bitmap is at least one pixel each way, because createBitmap rejects a
                    // zero size before the window has been laid out.
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    List<View> shown = windows();
                    // The list is reversed so the lowest window is drawn first and the later ones
                    // paint over it.
                    java.util.Collections.reverse(shown);
                    for (View window : shown) {
                        // placed on the screen as the window manager does, from its gravity and offsets
                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                        Rect at = new Rect();
                        // For example, a 200-pixel-wide centred window in a 1000-pixel-wide bitmap
                        // lands at left 400, before its x offset is added.
                        Gravity.apply(Gravity.getAbsoluteGravity(params.gravity, View.LAYOUT_DIRECTION_LTR), window.getWidth(), window.getHeight(),
                                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
                        // Unless the window may extend past the screen, it is pushed back inside.
                        // A window wider than the bitmap ends at left 0.
                        if ((params.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
                            at.offsetTo(Math.max(0, Math.min(at.left, bitmap.getWidth() - at.width())),
                                    Math.max(0, Math.min(at.top, bitmap.getHeight() - at.height())));
                        }
                        canvas.save();
                        canvas.translate(at.left, at.top);
                        window.draw(canvas);
                        canvas.restore();
                    }
                    try (FileOutputStream out = new FileOutputStream(word[1])) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    break;
                case "wait":
                    // Each pass moves the main looper's clock on 100 ms, so ten passes make one
                    // second, and the default is two seconds. The short real sleep lets network
                    // threads deliver their answers meanwhile.
                    for (int i = 0; i < 10 * (word.length > 1 ? Integer.parseInt(word[1]) : 2); i++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        Thread.sleep(10);
                    }
                    break;
                // Nothing to do here, since settle and print follow every command.
                case "screen":
                    break;
                default:
                    System.out.println("? tap ID_OR_TEXT | row N [LIST_ID] | type ID TEXT | back | allow | deny | pick FILE | wait [SECONDS] | screen | shot FILE | quit");
            }
        }

        private void answer(Activity activity, Intent result) {
            // Delivers the result as if the requested activity had returned RESULT_OK, matched to
            // the request by the pending intent.
            shadowOf(activity).receiveResult(pendingRequest, Activity.RESULT_OK, result);
            pendingRequest = null;
        }

        /** The host's part: runs the main looper, starts what the app asks for, finishes what it ends. */
        private void settle() throws Exception {
            // Fifteen rounds with a 40 ms sleep each give background answers about 600 ms to
            // arrive, and give chained activity starts one round each.
            for (int i = 0; i < 15; i++) {
                TestUtil.idle();
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (started != null && started.getComponent() != null
                        && started.getComponent().getPackageName().equals("com.velviro.ybsjygy")) {
                    // The covered activity is paused and stopped but not destroyed, so it can be
                    // restarted when the one above it finishes.
                    stack.peek().pause().stop();
                    startActivity(started);
                } else if (started != null) {
                    pendingRequest = started;
                    System.out.println("-- system request " + started.getAction());
                }
                // Each activity that has finished is destroyed, and the one below is restarted and
                // resumed. The loop keeps popping while each newly revealed activity is also
                // finishing.
                while (!stack.isEmpty() && top().isFinishing()) {
                    ActivityController<? extends Activity> done = stack.pop();
                    done.pause().stop().destroy();
                    if (!stack.isEmpty()) {
                        stack.peek().restart().resume();
                    }
                }
                Thread.sleep(40);
            }
        }

        private void startActivity(Intent intent) throws Exception {
            // The class is loaded from the intent's component, so an intent without one cannot be
            // started here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible, so it is on
            // screen by the time it is pushed.
            stack.push(Robolectric.buildActivity(type, intent).setup());
        }

        /** The windows of the current activity (its own, its dialogs and popups), the top-most first. */
        private List<View> windows() {
            List<View> windows = new ArrayList<>();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                Context context = window.getContext();
                // Dialogs and popups may get wrapped contexts, and unwrapping them finds the
                // activity that owns the window, if there is one.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // A window tied to another activity, or the decor of an activity below the top,
                // belongs to a covered screen and is left out. A window with no activity context
                // is kept.
                boolean other = context instanceof Activity && context != top();
                for (ActivityController<? extends Activity> below : stack) {
                    other |= below.get() != top() && below.get().getWindow().getDecorView() == window;
                }
                if (!other) {
                    // Each window is inserted at the front, so the list ends up in the reverse of
                    // the order the window manager returned.
                    windows.add(0, window);
                }
            }
            return windows;
        }

        private List<View> views() {
            List<View> all = new ArrayList<>();
            for (View window : windows()) {
                collect(window, all);
            }
            return all;
        }

        private void collect(View view, List<View> all) {
            // Invisible or gone views are skipped along with all their children, so find, row and
            // print see only what is shown.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            all.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), all);
                }
            }
        }

        private View find(String key) {
            for (View view : views()) {
                // Matches either the id's entry name or the whole text exactly. The first view in
                // window order wins, so the top-most window is searched first.
                if (key.equals(idName(view)) || (view instanceof TextView && key.equals(((TextView) view).getText().toString()))) {
                    return view;
                }
            }
            throw new IllegalArgumentException("no view " + key);
        }

        private View findList(List<View> views) {
            for (View view : views) {
                if (view instanceof RecyclerView || view instanceof AbsListView) {
                    return view;
                }
            }
            throw new IllegalArgumentException("no list");
        }

        private String idName(View view) {
            try {
                // Views with no id, or with an id from another package such as the platform's,
                // give null, so only the app's ids are named.
                return view.getId() <= 0 || !"com.velviro.ybsjygy".equals(view.getResources().getResourcePackageName(view.getId()))
                        ? null : view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // If the resource lookup throws, as it does for an id with no resource entry, the
                // view counts as having no id.
                return null;
            }
        }

        private void print() {
            if (stack.isEmpty()) {
                System.out.println("== the app has finished");
                return;
            }
            System.out.println("== " + top().getClass().getName());
            List<View> windows = windows();
            java.util.Collections.reverse(windows);
            for (View window : windows) {
                // The activity's own window gets no header, while every other window is marked
                // before its views are listed.
                if (window != top().getWindow().getDecorView()) {
                    System.out.println("-- window " + window.getClass().getSimpleName());
                }
                for (View view : views(window)) {
                    String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
                    // An empty field shows its hint instead, marked as a hint.
                    if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null) {
                        text = "hint: " + ((EditText) view).getHint();
                    }
                    String id = idName(view);
                    // Views with neither an app id nor text are left out of the listing.
                    if (id != null || !text.isEmpty()) {
                        System.out.println("  " + view.getClass().getSimpleName() + (id == null ? "" : " #" + id)
                                + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
                    }
                }
            }
            // Toasts are never reset here, so the latest toast is shown again after each command
            // until a newer one appears.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("-- toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
        }

        private List<View> views(View window) {
            List<View> all = new ArrayList<>();
            collect(window, all);
            return all;
        }
    }
}
