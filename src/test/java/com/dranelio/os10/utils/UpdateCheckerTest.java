/*
 * Each check writes the server's answer to a temp file, serves it on the port taken from
 * update_server_url, clicks the row and polls for a dialog or toast. A newer version yields a
 * dialog whose positive button opens the store page with this package's id.
 */
package com.dranelio.os10.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.dranelio.os10.activity.PreferenceActivity;
import com.dranelio.os10.stub.UpdateServer;
import com.saaddev.ilauncher.ThemeOs11.iphonex.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The settings screen's check_update row against the stand-in server (installed versionCode 1).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    PreferenceActivity activity = Robolectric.setupActivity(PreferenceActivity.class);

    /** Clicks the row with the server answering latest (none if null) and returns the shown text. */
    String check(String latest) throws Exception {
        HttpServer server = null;
        if (latest != null) {
            // The server rereads this file on each request, so its bytes are the answer.
            Path file = Files.createTempFile("version", null);
            Files.write(file, latest.getBytes()).toFile().deleteOnExit();
            server = UpdateServer.start(URI.create(activity.getString(R.string.update_server_url)).getPort(), file);
        }
        try {
            activity.findViewById(R.id.check_update).performClick();
            // The check runs on its own thread, so this polls: up to 250 rounds with 20 ms sleeps,
            // about five seconds, each idling the looper to run a posted callback.
            for (int i = 0; i < 250; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != null) {
                    return shadowOf(dialog).getMessage().toString();
                }
                if (ShadowToast.getTextOfLatestToast() != null) {
                    return ShadowToast.getTextOfLatestToast();
                }
                Thread.sleep(20);
            }
            // Null means nothing appeared in time.
            return null;
        } finally {
            // Stopped on every exit path, which frees the port for the next check.
            if (server != null) {
                server.stop(0);
            }
        }
    }

    @Test
    public void newerVersionOffersStore() throws Exception {
        // 2 is above the installed 1; the trailing newline is trimmed before parsing.
        assertEquals("Version 2 is available.", check("2\n"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getPackageName(), store.getData().getQueryParameter("id"));
    }

    @Test
    public void sameVersionAndUnreachableServer() throws Exception {
        assertEquals("You have the latest version.", check("1"));
        // Clears the first toast so the next check cannot return it.
        ShadowToast.reset();
        // No server listens this time, so the connection fails.
        assertEquals("Could not check for updates.", check(null));
    }
}
