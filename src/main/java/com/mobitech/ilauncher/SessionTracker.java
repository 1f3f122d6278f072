/*
 * Logs each activity resume and pause under the SessionTracker tag; its calls match
 * ActivityTracker's, and only the tag differs.
 */
package com.mobitech.ilauncher;

import android.app.Activity;
import android.util.Log;

/**
 * Session tracking for analytics. There is no analytics service here, so it only logs.
 */
public class SessionTracker {

    public static void onResume(Activity activity) {
        Log.d("SessionTracker", "resume " + activity.getLocalClassName());
    }

    public static void onPause(Activity activity) {
        Log.d("SessionTracker", "pause " + activity.getLocalClassName());
    }
}
