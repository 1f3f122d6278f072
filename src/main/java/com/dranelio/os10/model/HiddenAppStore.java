/*
 * Keeps a set of flattened component names under one key. isHidden and setHidden read the stored
 * set afresh on each call, and getHiddenApps filters the current app list through it.
 */
package com.dranelio.os10.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranelio.os10.LauncherApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The hidden apps' components, kept in SharedPreferences so they survive a restart.
 */
public class HiddenAppStore {

    private static final String KEY_HIDDEN = "hidden_apps";

    private static final HiddenAppStore instance = new HiddenAppStore();

    public static HiddenAppStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return LauncherApplication.getContext().getSharedPreferences("hidden_apps", Context.MODE_PRIVATE);
    }

    private Set<String> hidden() {
        // The set SharedPreferences returns must not be changed in place, so callers get a copy; a
        // missing key gives an empty set.
        return new HashSet<String>(prefs().getStringSet(KEY_HIDDEN, new HashSet<String>()));
    }

    public boolean isHidden(AppInfo info) {
        return hidden().contains(info.componentName.flattenToString());
    }

    public void setHidden(AppInfo info, boolean hide) {
        Set<String> set = hidden();
        if (hide) {
            set.add(info.componentName.flattenToString());
        } else {
            set.remove(info.componentName.flattenToString());
        }
        // apply() updates the in-memory value at once and writes the file in the background.
        prefs().edit().putStringSet(KEY_HIDDEN, set).apply();
    }

    /**
     * The installed launchable apps that are hidden.
     */
    public ArrayList<AppInfo> getHiddenApps() {
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        for (AppInfo info : AppsModel.getInstance().getApps()) {
            // Stored names of apps that are no longer installed stay in the set but never appear
            // here.
            if (isHidden(info)) {
                apps.add(info);
            }
        }
        return apps;
    }
}
