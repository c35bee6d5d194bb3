/*
 * Stand-in for the app updater com.azhon.appupdate (called by its obfuscated names), which no
 * registry this project reaches serves; written from the app's calls. The update configuration:
 * forced update (e), the button listener and the download listener. The other switches (log, button
 * colour, notification, install page, background toast) concern the device and are not kept.
 */
package com.azhon.appupdate.b;

public class a {
    public boolean forcedUpgrade;
    public com.azhon.appupdate.e.a buttonClickListener;
    public com.azhon.appupdate.e.b downloadListener;

    public a a(boolean on) {
        return this;
    }

    public a b(boolean on) {
        return this;
    }

    public a c(boolean on) {
        return this;
    }

    public a d(boolean on) {
        return this;
    }

    public a f(boolean on) {
        return this;
    }

    public a a(int color) {
        return this;
    }

    /** Forced update: the dialog has no cancel and can't be dismissed. */
    public a e(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public a a(com.azhon.appupdate.e.a listener) {
        buttonClickListener = listener;
        return this;
    }

    public a a(com.azhon.appupdate.e.b listener) {
        downloadListener = listener;
        return this;
    }
}
