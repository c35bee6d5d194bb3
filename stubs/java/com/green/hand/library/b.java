/*
 * Stand-in for the emoji board library com.green.hand.library, which no registry this project
 * reaches serves; written from the app's calls. Its start-up, called once by the application,
 * remembers the application.
 */
package com.green.hand.library;

import android.app.Application;

public class b {
    static Application application;

    public static void a(Application application) {
        b.application = application;
    }
}
