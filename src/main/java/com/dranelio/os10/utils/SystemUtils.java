/*
 * Reads two facts from the package manager: this app's version name and which package answers the
 * HOME intent.
 */
package com.dranelio.os10.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class SystemUtils {

    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package with no flags; if it is not found, null is returned
            // instead of an exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The default home app's package ("android", the chooser's, when none is set), or null. */
    public static String getDefaultHomePackage(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // MATCH_DEFAULT_ONLY keeps only activities whose filter has CATEGORY_DEFAULT, as when the
        // system resolves HOME itself.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null ? null : info.activityInfo.packageName;
    }
}
