/*
 * Stand-in for the app updater com.azhon.appupdate (called by its obfuscated names), which no
 * registry this project reaches serves; written from the app's calls. The update dialog's button
 * listener: told which button was tapped (UPDATE or CANCEL).
 */
package com.azhon.appupdate.e;

public interface a {
    int UPDATE = 0;
    int CANCEL = 1;

    void a(int action);
}
