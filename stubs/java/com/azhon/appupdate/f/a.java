/*
 * Stand-in for the app updater com.azhon.appupdate (called by its obfuscated names), which no
 * registry this project reaches serves; written from the app's calls. The download manager: k()
 * shows the update dialog with the new version's name and text; its update button downloads the
 * apk url to the folder and file name given (HttpURLConnection on a background thread), telling
 * the configuration's download listener start, progress, done (with the file) or the error on the
 * main thread; both buttons are reported to the button listener. A forced update has no cancel.
 * The app compares the versions itself before calling; installing the apk is the device's part and
 * is not done.
 */
package com.azhon.appupdate.f;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private String downloadPath;
    private String apkVersionName;
    private String apkDescription;
    private com.azhon.appupdate.b.a configuration = new com.azhon.appupdate.b.a();

    private a(Context context) {
        this.context = context;
    }

    public static a a(Context context) {
        return new a(context);
    }

    public a b(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public a a(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** Notification icon; there is no notification here. */
    public a b(int smallIcon) {
        return this;
    }

    /** "Already the newest version" toast; the app compares the versions itself. */
    public a a(boolean showNewerToast) {
        return this;
    }

    public a a(com.azhon.appupdate.b.a configuration) {
        this.configuration = configuration;
        return this;
    }

    public a c(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /** The new version's code; the app compares the versions itself. */
    public a a(int apkVersionCode) {
        return this;
    }

    public a d(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    /** FileProvider authority for installing; installing is the device's part. */
    public a f(String authorities) {
        return this;
    }

    public a e(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Shows the update dialog. */
    public void k() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!configuration.forcedUpgrade)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (configuration.buttonClickListener != null) {
                            configuration.buttonClickListener.a(com.azhon.appupdate.e.a.UPDATE);
                        }
                        download();
                    }
                });
        if (!configuration.forcedUpgrade) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (configuration.buttonClickListener != null) {
                        configuration.buttonClickListener.a(com.azhon.appupdate.e.a.CANCEL);
                    }
                }
            });
        }
        builder.show();
    }

    private void download() {
        final com.azhon.appupdate.e.b listener = configuration.downloadListener;
        if (listener != null) {
            listener.d_();
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apk = fetch(listener);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(apk);
                        }
                    }, listener);
                } catch (final IOException ex) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(ex);
                        }
                    }, listener);
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private File fetch(final com.azhon.appupdate.e.b listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + apkUrl);
            }
            final int max = connection.getContentLength();
            File dir = new File(downloadPath);
            dir.mkdirs();
            File apk = new File(dir, apkName);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int progress = done;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(progress, max);
                        }
                    }, listener);
                }
            }
            return apk;
        } finally {
            connection.disconnect();
        }
    }

    private void post(Runnable report, com.azhon.appupdate.e.b listener) {
        if (listener != null) {
            handler.post(report);
        }
    }
}
