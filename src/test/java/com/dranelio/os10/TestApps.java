/*
 * Registers a fake launchable app with Robolectric's package manager, so code under test that
 * queries launcher activities finds it.
 */
package com.dranelio.os10;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Installs launchable apps in Robolectric's package manager.
 */
public class TestApps {

    public static ComponentName add(String packageName, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity is always the package name plus .Main; its label is the title the launcher
        // tests search for.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        ActivityInfo activity = pm.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
        return component;
    }
}
