/*
 * Stand-in for the app updater com.azhon.appupdate (called by its obfuscated names), which no
 * registry this project reaches serves; written from the app's calls. The download listener, told
 * on the main thread: d_() start, a(progress, max) bytes so far, a(File) done, b() cancelled,
 * a(Exception) failed.
 */
package com.azhon.appupdate.e;

import java.io.File;

public interface b {
    void d_();

    void a(int progress, int max);

    void a(File apk);

    void b();

    void a(Exception ex);
}
