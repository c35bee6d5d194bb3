package com.green.hand.library;

import android.app.Application;

/**
 * Stand-in for the emoji board library's start-up (com.green.hand.library), which no registry
 * serves: it keeps the application the board's views use.
 */
public class b {
    public static Application application;

    public static void a(Application app) {
        application = app;
    }
}
