/*
 * Sends each event string to Android's debug log under the tag Analytics.
 */
package com.dranelio.os10.utils;

import android.util.Log;

/**
 * There is no analytics service here, so events are only logged.
 */
public class Analytics {

    public static void logEvent(String event) {
        Log.d("Analytics", event);
    }
}
