/*
 * Starts a new thread for each call, fetches a number from the configured URL, compares it with
 * the installed versionCode and posts one listener callback to the main looper. The shared
 * instance holds no state.
 */
package com.dranelio.os10.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.saaddev.ilauncher.ThemeOs11.iphonex.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * Asks the update server (string update_server_url) for the latest versionCode, a number as plain
 * text, and compares it with the installed one.
 */
public class UpdateChecker {

    private static final UpdateChecker instance = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return instance;
    }

    /**
     * Reads the answer off the main thread and calls the listener back on the main thread. Any
     * exception or an answer that is not a number counts as a failed check.
     */
    public void check(final Context context, final UpdateCheckListener listener) {
        // Bound to the main looper, so callbacks always arrive on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable result;
            try {
                URLConnection connection = new URL(context.getString(R.string.update_server_url)).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                final int latest;
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    // Only the first line counts, and it is trimmed, so "2\n" gives 2; an empty
                    // body makes readLine return null, which fails the check.
                    latest = Integer.parseInt(in.readLine().trim());
                }
                int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                // Only a strictly greater number counts as new: latest 2 against installed 1 calls
                // onNewVersion(2), while 1 against 1 is up to date.
                result = latest > installed ? () -> listener.onNewVersion(latest) : listener::onUpToDate;
            } catch (Exception e) {
                result = listener::onCheckFailed;
            }
            handler.post(result);
        }).start();
    }
}
