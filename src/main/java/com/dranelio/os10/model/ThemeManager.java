/*
 * Finds icon packs as the activities that answer Constants.ACTION_THEMES, naming each one by its
 * label.
 */
package com.dranelio.os10.model;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dranelio.os10.LauncherApplication;
import com.dranelio.os10.utils.Constants;

import java.util.ArrayList;

public class ThemeManager {

    private static final ThemeManager instance = new ThemeManager();

    public static ThemeManager getInstance() {
        return instance;
    }

    /** The installed icon-pack apps; empty when there are none. */
    public ArrayList<ThemeInfo> getThemes() {
        PackageManager pm = LauncherApplication.getContext().getPackageManager();
        ArrayList<ThemeInfo> themes = new ArrayList<ThemeInfo>();
        // One entry is added per matching activity, so a package with two such activities appears
        // twice; the order is the one the PackageManager returns.
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Constants.ACTION_THEMES), 0)) {
            themes.add(new ThemeInfo(info.activityInfo.packageName, String.valueOf(info.loadLabel(pm))));
        }
        return themes;
    }
}
