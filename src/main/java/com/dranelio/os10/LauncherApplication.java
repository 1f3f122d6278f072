/*
 * Captures the application context once, in onCreate, into a static field; getContext() returns
 * null until that has run.
 */
package com.dranelio.os10;

import android.app.Application;
import android.content.Context;

/**
 * Hands the application context to the singletons, whose getInstance() takes none.
 */
public class LauncherApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
