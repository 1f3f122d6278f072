/*
 * Logs each activity resume and pause under the ActivityTracker tag, naming the activity by its
 * class name without the app's package prefix.
 */
package com.mobitech.ilauncher;

import android.app.Activity;
import android.util.Log;

/**
 * Activity tracking for analytics. There is no analytics service here, so it only logs.
 */
public class ActivityTracker {

    public static void onResume(Activity activity) {
        Log.d("ActivityTracker", "resume " + activity.getLocalClassName());
    }

    public static void onPause(Activity activity) {
        Log.d("ActivityTracker", "pause " + activity.getLocalClassName());
    }
}
