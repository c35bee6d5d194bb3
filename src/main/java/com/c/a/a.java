/*
 * Hands back the static field b.a; the Application argument is not read.
 */
package com.c.a;

import android.app.Application;

public final class a {

    public static b a(Application application) {
        return b.a;
    }
}
