package com.velviro.ybsjygy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper while the app waits on the network, as a phone would. */
public class TestUtil {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 20 ms sleep each make up the 10 s of the failure message. The
        // condition is checked after every idle.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in 10 s");
    }
}
