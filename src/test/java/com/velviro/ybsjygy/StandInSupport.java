package com.velviro.ybsjygy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import com.velviro.ybsjygy.util.HttpService;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Data folders for the API stand-in and waits on the main looper, for the start/main/map tests. */
public final class StandInSupport {
    /** A 1x1 PNG, served as the map pictures. */
    public static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);

    private StandInSupport() {
    }

    /**
     * Prefs keeps its SharedPreferences in a static field, which outlives a test's application:
     * dropping it gives each test the fresh preferences of its own application.
     */
    public static void freshPrefs() {
        try {
            java.lang.reflect.Field instance = com.velviro.ybsjygy.util.Prefs.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The OkHttp client the app's HttpService sends its requests with. */
    public static OkHttpClient appClient() {
        try {
            java.lang.reflect.Field retrofit = HttpService.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            return (OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Writes collection.json (a JSON array) into the data folder. */
    public static void data(Path dir, String collection, String json) throws IOException {
        Files.write(dir.resolve(collection + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void file(Path dir, String name, byte[] bytes) throws IOException {
        Files.createDirectories(dir.resolve("files"));
        Files.write(dir.resolve("files").resolve(name), bytes);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void until(BooleanSupplier condition) {
        try {
            TestUtil.waitUntil(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity the app starts and takes it. */
    public static Intent awaitStarted() {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }
}
