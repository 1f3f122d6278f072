/*
 * Answers questions about installed apps through the PackageManager of the context
 * LauncherApplication holds, so it works only after the application's onCreate has run.
 */
package com.dranelio.os10.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dranelio.os10.LauncherApplication;

import java.util.ArrayList;

public class AppsModel {

    private static final AppsModel instance = new AppsModel();

    public static AppsModel getInstance() {
        return instance;
    }

    public boolean isInstalled(String packageName) {
        try {
            // Flags 0 fetch only basic package info; a missing package throws
            // NameNotFoundException, which becomes false.
            LauncherApplication.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Every launchable app, each with its saved custom icon when there is one.
     */
    public ArrayList<AppInfo> getApps() {
        // Nothing is cached: each call queries the PackageManager again and reads every saved icon
        // from disk, so callers always get a fresh list.
        Context context = LauncherApplication.getContext();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            AppInfo app = new AppInfo(String.valueOf(info.loadLabel(pm)),
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            app.iconBitmap = AppStore.loadIcon(context, app);
            apps.add(app);
        }
        return apps;
    }
}
